// Stand-in for Compose animation-core's AnimationSpec: the value and velocity of one vector
// component at a play time, and how long it takes to settle.
package unnamed

interface AnimationSpec<T> {
    fun valueAt(playTimeNanos: Long, start: Float, target: Float, velocity: Float): Float

    fun velocityAt(playTimeNanos: Long, start: Float, target: Float, velocity: Float): Float

    fun durationNanos(start: Float, target: Float, velocity: Float): Long
}
