// Stand-in for coil's StaticImageDecoder header callback: scales the decode down to fit the
// requested size and records that the result is sampled.
package unnamed

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlin.math.min

class SampledHeaderListener(val loader: BitmapLoader, val sampled: Ref.BooleanRef) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val target = loader.options.size
        val width = info.size.width
        val height = info.size.height
        val scale = min(target.width.toFloat() / width, target.height.toFloat() / height)
        if (scale < 1f) {
            decoder.setTargetSize(maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()))
            sampled.element = true
        }
    }
}
