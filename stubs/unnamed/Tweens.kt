// Stand-in for Compose's tween() (mask: default-argument mask, bit 1 = delay 0) over the viewer's easing curve.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

object Tweens {
    fun tween(durationMillis: Int, mask: Int, easing: EasingCurve): AnimationSpec<Any?> =
        tween(durationMillis, 0, Easing { easing.transform(it) })
}
