package unnamed

import android.graphics.ImageDecoder

/** Decodes into software memory, which compressing reads directly. */
class HeaderListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
