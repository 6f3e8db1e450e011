// Stand-in for Compose animation-core's TargetBasedAnimation: applies the spec to each vector
// component from the initial value and velocity towards the target.
package unnamed

class TargetBasedAnimation<T, V : AnimationVector>(
    val animationSpec: AnimationSpec<T>,
    val typeConverter: TwoWayConverter<T, V>,
    val initialValue: T,
    val targetValue: T,
    val initialVelocityVector: V
) {
    private val start = typeConverter.convertToVector(initialValue)
    private val end = typeConverter.convertToVector(targetValue)

    val durationNanos: Long = (0 until start.b()).maxOfOrNull {
        animationSpec.durationNanos(start.a(it), end.a(it), initialVelocityVector.a(it))
    } ?: 0L

    fun isFinishedAt(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos

    fun valueAt(playTimeNanos: Long): T {
        if (isFinishedAt(playTimeNanos)) return targetValue
        val vector = typeConverter.convertToVector(initialValue)
        for (k in 0 until vector.b()) {
            vector.e(animationSpec.valueAt(playTimeNanos, start.a(k), end.a(k), initialVelocityVector.a(k)), k)
        }
        return typeConverter.convertFromVector(vector)
    }

    fun velocityVectorAt(playTimeNanos: Long): V {
        val vector = typeConverter.convertToVector(initialValue)
        for (k in 0 until vector.b()) {
            // A finished animation reads 0 for every component here, but the real class returns
            // the spec's end velocity.
            val velocity = if (isFinishedAt(playTimeNanos)) 0f
            else animationSpec.velocityAt(playTimeNanos, start.a(k), end.a(k), initialVelocityVector.a(k))
            vector.e(velocity, k)
        }
        return vector
    }
}
