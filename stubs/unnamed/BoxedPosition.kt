// Stand-in for a boxed packed position (two floats in a Long), the value type of the position
// animatable.
package unnamed

data class BoxedPosition(@JvmField val a: Long)
