// Stand-in for the tile fade loop's closing log line.
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class LoopEndMessage(val label: String, val running: BooleanRef, val scope: CoroutineScope, val animator: TileAnimator) {
    override fun toString(): String =
        "$label: fade loop end, running=${running.element}, active=${scope.isActive}"
}
