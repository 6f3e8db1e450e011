// Stand-in for Compose ui's LayoutNode as the intrinsics read it: its measure scope and children.
package unnamed

class Measurer(scope: Any?, private val children: List<Any?>) {
    class LayoutState(val scope: Any?)

    val layoutState = LayoutState(scope)

    fun children(): List<Any?> = children
}
