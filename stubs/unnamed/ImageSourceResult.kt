// Stand-in for the subsampling viewer's ImageSource: a key and a way to open the image bytes.
package unnamed

import java.io.InputStream

class ImageSourceResult(val key: String, val opener: () -> InputStream) {
    fun open(): InputStream = opener()
}
