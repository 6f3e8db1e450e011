// Stand-in for Compose ui's SemanticsProperties keys: the scroll axis range of a node.
package unnamed

object PropertyKeys {
    const val axisRange = "VerticalScrollAxisRange"
}
