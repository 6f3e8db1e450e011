// Stand-in for kotlin's Set.minus and Int.coerceIn.
package unnamed

object SetAndRangeOps {
    fun minus(items: Set<Any?>, removed: Iterable<*>): Set<Any?> = items - removed.toSet()

    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}
