// Stand-in for the subsampling viewer's decoder creation: the factory's region decoder for the
// source, or the failure, as a Result.
package unnamed

import android.graphics.BitmapRegionDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CreateDecoderTask(
    val source: SubsamplingSource,
    val factory: RegionDecoderFactory,
    val contentSize: Long,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Result<BitmapRegionDecoder> {
    override suspend fun invoke(scope: CoroutineScope): Result<BitmapRegionDecoder> =
        runCatching { factory.create(source) }
}
