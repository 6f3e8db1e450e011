// Stand-in for Compose foundation's AnchoredDragScope: the receiver of a drag block.
package unnamed

class OffsetMeasurePolicy(holder: ScrollOffsetHolder)
