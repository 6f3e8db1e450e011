// Stand-in for Compose's Offset arithmetic on packed Offsets (two float bit patterns).
package unnamed

import kotlin.math.sqrt

object OffsetMath {
    fun plus(a: Long, b: Long) = Offsets.pack(PackedFloats.xOf(a) + PackedFloats.xOf(b), PackedFloats.yOf(a) + PackedFloats.yOf(b))

    fun subtract(a: Long, b: Long) = Offsets.pack(PackedFloats.xOf(a) - PackedFloats.xOf(b), PackedFloats.yOf(a) - PackedFloats.yOf(b))

    fun div(divisor: Int, a: Long) = Offsets.pack(PackedFloats.xOf(a) / divisor, PackedFloats.yOf(a) / divisor)

    fun equals(a: Long, b: Long) = a == b

    fun length(a: Long): Float = sqrt(PackedFloats.xOf(a) * PackedFloats.xOf(a) + PackedFloats.yOf(a) * PackedFloats.yOf(a))
}
