// Stand-in for IntSize helpers (isInvalid, "WxH" format) and Kotlin's collectionSizeOrDefault.
package unnamed

object SizeUtils {
    @JvmStatic
    fun isInvalid(size: Long): Boolean = (size shr 32).toInt() <= 0 || size.toInt() <= 0

    @JvmStatic
    fun format(size: Long): String = "${(size shr 32).toInt()}x${size.toInt()}"

    @JvmStatic
    fun sizeOr(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
