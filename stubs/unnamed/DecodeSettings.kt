// Stand-in for the BitmapFactory decoder's settings: the bitmap config to decode into.
package unnamed

import android.graphics.Bitmap

class DecodeSettings(val config: Bitmap.Config = Bitmap.Config.ARGB_8888)
