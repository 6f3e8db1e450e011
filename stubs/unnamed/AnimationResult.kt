package unnamed

// Stand-in for Compose animation-core's AnimationResult: the state an animation ended in.
class AnimationResult<T, V : AnimationVector>(val endState: AnimationState<T, V>)
