// Stand-in for Compose's Animatable (raw) as Holder.kt calls it, handing on to the real Animatable.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.MutatorMutex

/** mask: default-argument mask (bit 2 visibilityThreshold, bit 3 label). */
@Suppress("UNCHECKED_CAST")
class AnimatedValue(initialValue: Any?, converter: TwoWayConverter<*, *>, visibilityThreshold: Any?, mask: Int) {
    val animatable = Animatable(initialValue, converter as TwoWayConverter<Any?, AnimationVector>, visibilityThreshold)
    val mutex = MutatorMutex()
    val animationState = FrameState()

    inner class FrameState {
        val frameTime: Long get() = (animatable.asState() as AnimationState<*, *>).lastFrameTimeNanos
    }

    fun value(): Any? = animatable.value

    fun isRunning() = animatable.isRunning

    suspend fun stop() = animatable.stop()
}
