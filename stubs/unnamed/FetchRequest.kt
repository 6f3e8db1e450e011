// Stand-in for coil's Options: what fetchers and decoders are given with a request.
package unnamed

import android.content.Context

data class FetchRequest(
    val context: Context,
    val size: SizeSpec,
    val scale: ScaleMode,
    val precision: PrecisionMode,
    val fileSystem: Any?,
    val memoryCachePolicy: CachePolicyMode,
    val diskCachePolicy: CachePolicyMode,
    val networkCachePolicy: CachePolicyMode,
    val extras: Extras
)
