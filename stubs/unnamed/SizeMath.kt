// Stand-in for Compose's ScaleFactor(x, y) packed into a Long.
package unnamed

object SizeMath {
    fun of(x: Float, y: Float): Long = Offsets.pack(x, y)
}
