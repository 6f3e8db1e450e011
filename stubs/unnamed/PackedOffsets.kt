// Stand-in for Compose's Offset.round(): a packed Offset to a packed IntOffset.
package unnamed

import kotlin.math.roundToInt

object PackedOffsets {
    fun round(packed: Long): Long =
        (PackedFloats.xOf(packed).roundToInt().toLong() shl 32) or (PackedFloats.yOf(packed).roundToInt().toLong() and 0xffffffffL)
}
