// Stand-in for androidx.core's Insets: four sides, convertible to and from the platform Insets.
package unnamed

import android.graphics.Insets

data class Bound(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    fun toInsets(): Insets = Insets.of(left, top, right, bottom)

    override fun toString() = "Insets{left=$left, top=$top, right=$right, bottom=$bottom}"

    companion object {
        fun fromInsets(insets: Insets) = Bound(insets.left, insets.top, insets.right, insets.bottom)
    }
}
