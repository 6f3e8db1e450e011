// Stand-in for Compose foundation's snapping debug log: nothing is logged outside debug mode.
package unnamed

object LayoutChecks {
    fun check(layoutInfo: Any?) {
    }
}
