// Stand-in for Compose's IntRect.toAndroidRect().
package unnamed

import android.graphics.Rect

object RectConversions {
    fun toAndroidRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
