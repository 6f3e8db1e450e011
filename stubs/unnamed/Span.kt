// Stand-in for Compose foundation's text layout state: the coordinates of the text and of its decoration box.
package unnamed

interface Span {
    fun textCoordinates(): Coordinates?

    fun decorationCoordinates(): Coordinates?

    /** Stand-in for Compose ui's LayoutCoordinates (packed Offsets). */
    interface Coordinates {
        fun isAttached(): Boolean

        fun localPositionOf(source: Coordinates, offset: Long): Long
    }
}
