// Stand-in for Compose ui's MeasurePolicy intrinsics.
package unnamed

/**
 * Unlike Compose's MeasurePolicy, none have default bodies.
 */
interface IntrinsicPolicy {
    fun minIntrinsicWidth(scope: Any?, children: List<Any?>, height: Int): Int
    fun minIntrinsicHeight(scope: Any?, children: List<Any?>, width: Int): Int
    fun maxIntrinsicWidth(scope: Any?, children: List<Any?>, height: Int): Int
    fun maxIntrinsicHeight(scope: Any?, children: List<Any?>, width: Int): Int
}
