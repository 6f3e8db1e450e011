// Stand-in for Compose's AnimationVector2D under the name Holder.kt gives it.
package unnamed

typealias Vector2 = androidx.compose.animation.core.AnimationVector2D
