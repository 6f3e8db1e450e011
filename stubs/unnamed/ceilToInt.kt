package unnamed

import kotlin.math.ceil

// Stand-in for Compose's Float.fastCeil-to-Int helper.
fun Float.ceilToInt(): Int = ceil(this).toInt()
