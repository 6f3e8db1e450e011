package unnamed

import android.graphics.Bitmap

// Stand-in for the BitmapFactory decoder's settings: the bitmap config to decode into.
class DecodeSettings(val config: Bitmap.Config = Bitmap.Config.ARGB_8888)
