package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt

// Stand-in for Compose animation-core's SpringSpec: a critically damped spring (no bounce) that
// settles once it is within visibilityThreshold (0.01 for non-Float values) of the target.
class SpringSpec<T>(
    val stiffness: Float = 1500f,
    val visibilityThreshold: T? = null
) : FiniteAnimationSpec<T> {

    private val omega = sqrt(stiffness.toDouble())

    private val threshold = (visibilityThreshold as? Float) ?: 0.01f

    override fun valueAt(playTimeNanos: Long, start: Float, target: Float, velocity: Float): Float {
        val t = playTimeNanos / 1e9
        val c1 = (start - target).toDouble()
        val c2 = velocity + omega * c1
        return (target + (c1 + c2 * t) * exp(-omega * t)).toFloat()
    }

    override fun velocityAt(playTimeNanos: Long, start: Float, target: Float, velocity: Float): Float {
        val t = playTimeNanos / 1e9
        val c1 = (start - target).toDouble()
        val c2 = velocity + omega * c1
        return ((c2 - omega * (c1 + c2 * t)) * exp(-omega * t)).toFloat()
    }

    override fun durationNanos(start: Float, target: Float, velocity: Float): Long {
        // Steps of 1 ms until both the distance and the velocity are below the threshold.
        var nanos = 0L
        while (nanos < 60_000_000_000L &&
            (abs(valueAt(nanos, start, target, velocity) - target) > threshold ||
                abs(velocityAt(nanos, start, target, velocity)) > threshold)
        ) {
            nanos += 1_000_000L
        }
        return nanos
    }
}
