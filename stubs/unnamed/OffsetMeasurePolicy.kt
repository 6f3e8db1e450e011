// Stand-in for Compose foundation's AnchoredDragScope: the receiver of a drag block, which moves
// the holder's offset.
package unnamed

class OffsetMeasurePolicy(val holder: ScrollOffsetHolder) {
    fun dragTo(newOffset: Float) {
        holder.offsetState.floatValue = newOffset
    }
}
