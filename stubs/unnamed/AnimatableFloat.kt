// Stand-in for Compose animation-core's Animatable(Float) factory function.
package unnamed

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, VectorBounds.FLOAT_CONVERTER, 0.01f)
