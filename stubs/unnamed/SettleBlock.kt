// Stand-in for the offset-settling block Holder.computeSize runs: animates the offset to its target and hands each frame's packed offset to the listener.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SettleBlock(
    private val animatable: AnimatedValue,
    private val target: Long,
    density: ScreenDensity,
    private val listener: OffsetListener,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animatable.animateTo(CoUnit(target)) { listener.onOffset((value as CoUnit).packed) }
    }
}
