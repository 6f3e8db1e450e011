// Stand-in for Compose animation-core's vector constants: +infinity and -infinity bounds
// (1D..4D) and the Float converter.
package unnamed

object VectorBounds {
    @JvmField val POSITIVE_1D = bound(1, Float.POSITIVE_INFINITY)
    @JvmField val POSITIVE_2D = bound(2, Float.POSITIVE_INFINITY)
    @JvmField val POSITIVE_3D = bound(3, Float.POSITIVE_INFINITY)
    @JvmField val POSITIVE_4D = bound(4, Float.POSITIVE_INFINITY)
    @JvmField val NEGATIVE_1D = bound(1, Float.NEGATIVE_INFINITY)
    @JvmField val NEGATIVE_2D = bound(2, Float.NEGATIVE_INFINITY)
    @JvmField val NEGATIVE_3D = bound(3, Float.NEGATIVE_INFINITY)
    @JvmField val NEGATIVE_4D = bound(4, Float.NEGATIVE_INFINITY)

    @JvmField val FLOAT_CONVERTER = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.a(0) })

    private fun bound(size: Int, value: Float): AnimationVector =
        object : AnimationVector(size) {}.also { v -> for (k in 0 until size) v.e(value, k) }
}
