// Stand-in for the subsampling viewer's tile manager, as its fade loop (SuspendTask 13) reads and updates it.
package unnamed

import android.graphics.Rect

class TileAnimator(@JvmField val pages: List<Page>, @JvmField val logger: Logger, @JvmField val listener: Listener) {
    @JvmField var currentPage = 0
    @JvmField var previousPage = 0
    @JvmField var viewport = Rect()
    @JvmField var visibleTiles: List<Any?> = emptyList()
    @JvmField var neighborTiles: List<Any?> = emptyList()

    /** The tiles not loaded yet. */
    fun countPending(tiles: List<*>): Int = tiles.count { (it as Tile).state.toInt() != 2 }

    fun interface Logger {
        fun log(level: LogLevel, message: Any)
    }

    fun interface Listener {
        fun onFrame(animator: TileAnimator)
    }
}
