// Stand-in for the subsampling viewer's TileSnapshot: a tile's values at one frame.
package unnamed

import android.graphics.Rect

data class TileSnapshot(
    val key: Any,
    val bounds: Rect,
    val source: Any?,
    val size: Int,
    val state: Byte,
    val rotation: Int,
    val alpha: Int
)
