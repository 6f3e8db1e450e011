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
        fun toFloat(offset: Long): Float = if (vertical) PackedFloats.yOf(offset) else PackedFloats.xOf(offset)

        fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value

        fun reverseIfNeeded(offset: Long): Long =
            if (reverse) Offsets.pack(-PackedFloats.xOf(offset), -PackedFloats.yOf(offset)) else offset
    }

    companion object {
        /** The next queued drag event, or null when none is waiting. */
        fun pollNext(channel: Channel<DragDelta>): DragDelta? = channel.tryReceive().getOrNull()
    }
}
