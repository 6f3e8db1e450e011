// Stand-in for Compose foundation's fling direction check: a positive velocity moves forward
// (in a reversed layout it is the other way; Snap has no reversed layout).
package unnamed

object FlingUtils {
    fun isForward(snap: Snap, velocity: Float): Boolean = velocity > 0f
}
