// Stand-in for Compose animation-core's vector constants: a..d = +infinity bounds (1D..4D),
// e..h = -infinity bounds (1D..4D), Y = the Float converter.
package unnamed

object id1 {
    @JvmField val a = bound(1, Float.POSITIVE_INFINITY)
    @JvmField val b = bound(2, Float.POSITIVE_INFINITY)
    @JvmField val c = bound(3, Float.POSITIVE_INFINITY)
    @JvmField val d = bound(4, Float.POSITIVE_INFINITY)
    @JvmField val e = bound(1, Float.NEGATIVE_INFINITY)
    @JvmField val f = bound(2, Float.NEGATIVE_INFINITY)
    @JvmField val g = bound(3, Float.NEGATIVE_INFINITY)
    @JvmField val h = bound(4, Float.NEGATIVE_INFINITY)

    @JvmField val Y = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.a(0) })

    private fun bound(size: Int, value: Float): AnimationVector =
        object : AnimationVector(size) {}.also { v -> for (k in 0 until size) v.e(value, k) }
}
