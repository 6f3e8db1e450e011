package unnamed

import android.graphics.Bitmap

// Stand-in for coil's BitmapImage: a decoded bitmap.
data class BitmapImage(@JvmField val bitmap: Bitmap)
