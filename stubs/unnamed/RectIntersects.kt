package unnamed

import android.graphics.Rect

// Stand-in for the viewer's rect overlap test as a member-style call: Android's Rect.intersects(a, b).
fun Rect.intersects(other: Rect): Boolean = Rect.intersects(this, other)
