// Stand-in for the viewer's rect overlap test as a member-style call: Android's Rect.intersects(a, b).
package unnamed

import android.graphics.Rect

fun Rect.intersects(other: Rect): Boolean = Rect.intersects(this, other)
