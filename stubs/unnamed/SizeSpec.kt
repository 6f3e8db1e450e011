// Stand-in for coil's Size: a target size; original means the image's own size.
package unnamed

data class SizeSpec(val width: Int, val height: Int) {
    companion object {
        @JvmField val original = SizeSpec(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
