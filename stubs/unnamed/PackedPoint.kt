// Stand-in for Compose ui's boxed Offset: x in the high 32 bits, y in the low 32 bits.
package unnamed

data class PackedPoint(val packed: Long)
