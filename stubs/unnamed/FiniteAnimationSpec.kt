package unnamed

// Stand-in for Compose animation-core's FiniteAnimationSpec: an AnimationSpec that ends.
interface FiniteAnimationSpec<T> : AnimationSpec<T>
