// Stand-in for the subsampling viewer's default RegionDecoder.Factory: takes any source and opens
// an Android BitmapRegionDecoder on its bytes.
package unnamed

import android.graphics.BitmapRegionDecoder

open class RegionDecoderFactory {
    open fun accepts(source: SubsamplingSource): Boolean = true

    open fun create(source: SubsamplingSource): BitmapRegionDecoder =
        source.open().use { BitmapRegionDecoder.newInstance(it) }
            ?: throw IllegalStateException("BitmapRegionDecoder could not open ${source.key}")
}
