// Stand-in for Compose's drag event: a delta (x in the high, y in the low 32 bits as floats), its time, and whether the drag ends with it.
package unnamed

class DragDelta(@JvmField val offset: Long, @JvmField val timeMillis: Long, @JvmField val isFinal: Boolean) {
    /** Adds the deltas; time and end flag come from the later event. */
    operator fun plus(other: DragDelta) = DragDelta(OffsetMath.plus(offset, other.offset), other.timeMillis, other.isFinal)
}
