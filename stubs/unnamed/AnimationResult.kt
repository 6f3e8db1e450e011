// Stand-in for Compose animation-core's AnimationResult: the state an animation ended in.
package unnamed

class AnimationResult<T, V : AnimationVector>(val endState: AnimationState<T, V>)
