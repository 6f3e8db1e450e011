// Stand-in for Compose's IntOffset boxed: x in the high 32 bits, y in the low.
package unnamed

data class CoUnit(val packed: Long)
