// Stand-in for kotlin's first(), last() and plus() on lists.
package unnamed

object ListUtils {
    fun firstOf(list: List<*>): Any? = list.first()

    fun lastOf(list: List<*>): Any? = list.last()

    fun concat(a: List<Int?>, b: List<Int?>): List<Int?> = a + b
}
