// Stand-in for the body of Compose's Animatable.snapTo: ends any animation and sets the value.
package unnamed

class SnapToLambda<T, V : AnimationVector>(val animatable: Animatable<T, V>, val targetValue: T) : suspend () -> Unit {
    override suspend fun invoke() {
        animatable.endAnimation()
        val clamped = animatable.clampToBounds(targetValue)
        animatable.animationState.g.value = clamped
        animatable.targetValueState.value = clamped
    }
}
