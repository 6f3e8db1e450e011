// Stand-in for Compose's Offset.x / Offset.y on a packed Offset (two float bit patterns).
package unnamed

object PackedFloats {
    fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun yOf(packed: Long): Float = Float.fromBits(packed.toInt())
}
