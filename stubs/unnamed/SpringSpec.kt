// Stand-in for Compose animation-core's SpringSpec in IMAGE's animation set: hands each vector
// component on to Compose's FloatSpringSpec (no bounce, medium stiffness) with the visibility
// threshold (0.01 for non-Float values).
package unnamed

import androidx.compose.animation.core.FloatSpringSpec

class SpringSpec<T>(val visibilityThreshold: T? = null) : FiniteAnimationSpec<T> {

    private val spring = FloatSpringSpec(visibilityThreshold = (visibilityThreshold as? Float) ?: 0.01f)

    override fun valueAt(playTimeNanos: Long, start: Float, target: Float, velocity: Float): Float =
        spring.getValueFromNanos(playTimeNanos, start, target, velocity)

    override fun velocityAt(playTimeNanos: Long, start: Float, target: Float, velocity: Float): Float =
        spring.getVelocityFromNanos(playTimeNanos, start, target, velocity)

    override fun durationNanos(start: Float, target: Float, velocity: Float): Long =
        spring.getDurationNanos(start, target, velocity)
}
