// Stand-in for Compose foundation's DraggableAnchors: each anchor value with its offset.
package unnamed

class LayoutInfo(val keys: List<PageList>, val positions: FloatArray) {

    fun hasPositionFor(value: PageList): Boolean = keys.indexOf(value) >= 0

    fun minOffset(): Float = positions.minOrNull() ?: Float.NaN

    fun maxOffset(): Float = positions.maxOrNull() ?: Float.NaN
}
