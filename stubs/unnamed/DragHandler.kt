// Stand-in for Compose foundation's scrollable drag handling: the axis logic, the channel of drag
// events and the velocity tracker a drag feeds.
package unnamed

import kotlinx.coroutines.channels.Channel

class DragHandler(
    val axisLogic: AxisLogic,
    val eventChannel: Channel<DragDelta>,
    val velocityTracker: VelocityTracker2D
) {
    /** The scroll axis (x high, y low in a packed offset) and whether scrolling is reversed. */
    class AxisLogic(val vertical: Boolean, val reverse: Boolean) {
        fun toFloat(offset: Long): Float =
            Float.fromBits(if (vertical) offset.toInt() else (offset shr 32).toInt())

        fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

        fun reverseIfNeeded(offset: Long): Long {
            if (!reverse) return offset
            val x = -Float.fromBits((offset shr 32).toInt())
            val y = -Float.fromBits(offset.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }

    companion object {
        /** The next queued drag event, or null when none is waiting. */
        fun pollNext(channel: Channel<DragDelta>): DragDelta? = channel.tryReceive().getOrNull()
    }
}
