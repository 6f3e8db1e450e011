// Stand-in for the subsampling viewer's ImageInfo: size (packed width/height) and MIME type.
package unnamed

data class ThumbnailInfo(val width: Int, val height: Int, val mimeType: String) {
    val size: Long
        get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
