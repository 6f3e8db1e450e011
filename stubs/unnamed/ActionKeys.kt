// Stand-in for Compose ui's SemanticsActions keys: scrollBy takes a PackedPoint and returns the
// consumed PackedPoint.
package unnamed

object ActionKeys {
    const val scrollBy = "ScrollByOffset"
}
