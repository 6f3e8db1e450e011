// Stand-in for Compose's TextRange: start in the high 32 bits, end in the low.
package unnamed

import kotlin.math.max
import kotlin.math.min

class PackedRange(val packedValue: Long) {
    companion object {
        fun start(range: Long) = (range shr 32).toInt()

        fun end(range: Long) = range.toInt()

        fun isCollapsed(range: Long) = start(range) == end(range)

        /** Whether other lies within range (both taken as min..max). */
        fun contains(range: Long, other: Long) =
            min(start(range), end(range)) <= min(start(other), end(other)) &&
                max(start(other), end(other)) <= max(start(range), end(range))
    }
}
