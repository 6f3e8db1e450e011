package unnamed

// Stand-in for a boxed packed position (two floats in a Long), the value type of the position
// animatable.
data class ly0(@JvmField val a: Long)
