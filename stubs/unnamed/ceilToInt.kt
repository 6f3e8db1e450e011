// Stand-in for Compose's Float.fastCeil-to-Int helper.
package unnamed

import kotlin.math.ceil

fun Float.ceilToInt(): Int = ceil(this).toInt()
