// Stand-in for the subsampling viewer's opener of bytes held in memory.
package unnamed

import java.io.ByteArrayInputStream
import java.io.InputStream

class BoundValue(val bytes: ByteArray, val kind: Byte) : () -> InputStream {
    override fun invoke(): InputStream = ByteArrayInputStream(bytes)
}
