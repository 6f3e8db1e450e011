// Stand-in for Compose foundation's snap decision: picks the offset out of the lower and upper bound.
package unnamed

fun interface SnapDecider {
    fun select(velocity: Float, lower: Float, upper: Float): Number
}
