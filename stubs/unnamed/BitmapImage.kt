// Stand-in for coil's BitmapImage: a decoded bitmap.
package unnamed

import android.graphics.Bitmap

data class BitmapImage(@JvmField val bitmap: Bitmap)
