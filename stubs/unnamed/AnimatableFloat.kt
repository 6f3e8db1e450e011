// Stand-in for Compose animation-core's Animatable(Float) factory function.
package unnamed

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, id1.Y, visibilityThreshold)
