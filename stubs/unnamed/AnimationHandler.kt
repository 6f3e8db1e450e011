// Stand-in for the receiver of an animation's frame values.
package unnamed

fun interface AnimationHandler {
    fun onFrame(value: Any?)
}
