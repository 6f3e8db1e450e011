// Stand-in for the body of Compose's Animatable.stop: ends the running animation where it is.
package unnamed

class StopLambda<T, V : AnimationVector>(val animatable: Animatable<T, V>) : suspend () -> Unit {
    override suspend fun invoke() {
        animatable.endAnimation()
    }
}
