package unnamed

// Stand-in for Compose ui's SemanticsProperties keys: the scroll axis range of a node.
object PropertyKeys {
    const val axisRange = "VerticalScrollAxisRange"
}
