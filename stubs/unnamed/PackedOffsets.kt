// Stand-in for Compose's Offset.round(): a packed Offset to a packed IntOffset.
package unnamed

import kotlin.math.roundToInt

object PackedOffsets {
    fun round(packed: Long): Long = MathUtils.packInts(PackedFloats.xOf(packed).roundToInt(), PackedFloats.yOf(packed).roundToInt())
}
