// Stand-in for coil's DecodeResult: the image and whether it was decoded below its full size.
package unnamed

data class ZipHolder(val image: BitmapImage, val isSampled: Boolean)
