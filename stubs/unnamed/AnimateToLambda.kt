// Stand-in for the frame loop of Compose's Animatable.animateTo: plays the animation on the
// MonotonicFrameClock of the coroutine context, one value per frame, then ends the animation.
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.cancellation.CancellationException

class AnimateToLambda<T, V : AnimationVector>(
    val animatable: Animatable<T, V>,
    val initialVelocity: T,
    val animation: TargetBasedAnimation<T, V>,
    val startTime: Long,
    val block: (Animatable<T, V>.() -> Unit)?
) : suspend () -> AnimationResult<T, V> {

    override suspend fun invoke(): AnimationResult<T, V> {
        val state = animatable.animationState
        animatable.targetValueState.value = animation.targetValue
        animatable.isRunningState.value = true
        try {
            var begin = startTime
            do {
                val frame = withFrameNanos { it }
                if (begin == Long.MIN_VALUE) begin = frame
                // Unlike Compose, play time ignores the context's duration scale, and a value
                // clamped to bounds does not stop the animation early.
                val playTime = frame - begin
                state.g.value = animatable.clampToBounds(animation.valueAt(playTime))
                val velocity = animation.velocityVectorAt(playTime)
                for (k in 0 until velocity.b()) state.h.e(velocity.a(k), k)
                state.i = frame
                block?.invoke(animatable)
            } while (!animation.isFinishedAt(playTime))
            animatable.endAnimation()
            return AnimationResult(state)
        } catch (e: CancellationException) {
            animatable.endAnimation()
            throw e
        }
    }
}
