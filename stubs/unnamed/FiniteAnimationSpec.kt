// Stand-in for Compose animation-core's FiniteAnimationSpec: an AnimationSpec that ends.
package unnamed

interface FiniteAnimationSpec<T> : AnimationSpec<T>
