package unnamed

import java.io.InputStream

// Stand-in for the subsampling viewer's ImageSource: a key and a way to open the image bytes.
class ImageSourceResult(val key: String, val opener: () -> InputStream) {
    fun open(): InputStream = opener()
}
