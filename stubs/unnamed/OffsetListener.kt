// Stand-in for the receiver of a settling offset's frame values (packed IntOffset).
package unnamed

fun interface OffsetListener {
    fun onOffset(offset: Long)
}
