// Stand-in for Compose foundation's fling direction check: a positive velocity moves forward.
package unnamed

object FlingUtils {
    fun isForward(snap: Snap, velocity: Float): Boolean = velocity > 0f
}
