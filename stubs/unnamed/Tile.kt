// Stand-in for the subsampling viewer's Tile: its key, image bounds, bitmap source, sample size,
// rotation, state (1 loading, 2 loaded) and fade-in.
package unnamed

import android.graphics.Rect

class Tile(
    val key: Any,
    val bounds: Rect,
    val source: Any?,
    val size: Int,
    val rotation: Int,
    var state: Byte,
    val fade: TileFade = TileFade()
)
