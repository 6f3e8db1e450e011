// Stand-in for coil's StaticImageDecoder header callback: scales the decode down to fit the
// requested size and records that the result is sampled.
package unnamed

import android.graphics.ImageDecoder
import android.util.Size
import kotlin.jvm.internal.Ref
import kotlin.math.min

class SampledHeaderListener(val loader: BitmapLoader, val sampled: Ref.BooleanRef) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val size = fitSize(loader, info.size.width, info.size.height) ?: return
        decoder.setTargetSize(size.width, size.height)
        sampled.element = true
    }

    companion object {
        /** The size that fits width x height into the loader's requested size, or null when it fits already. */
        fun fitSize(loader: BitmapLoader, width: Int, height: Int): Size? {
            val target = loader.options.size
            val scale = min(target.width.toFloat() / width, target.height.toFloat() / height)
            return if (scale < 1f) Size(maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt())) else null
        }
    }
}
