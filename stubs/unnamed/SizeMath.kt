// Stand-in for Compose's ScaleFactor(x, y) packed into a Long.
package unnamed

object SizeMath {
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
