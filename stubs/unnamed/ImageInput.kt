// Stand-in for coil's ImageSource: a stream to read once and close.
package unnamed

import java.io.InputStream

class ImageInput(private val stream: InputStream) : AutoCloseable {
    fun open(): InputStream = stream

    override fun close() {
        stream.close()
    }
}
