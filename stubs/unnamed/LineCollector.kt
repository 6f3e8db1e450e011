// Stand-in for Compose foundation's line item collection: the item indices from start until end.
package unnamed

object LineCollector {
    fun collect(lines: LineIndex, index: Int?, start: Int, end: Int): List<Int?> = (start until end).toList()
}
