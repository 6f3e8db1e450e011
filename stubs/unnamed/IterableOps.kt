// Stand-in for kotlin.collections' toSet.
package unnamed

object IterableOps {
    fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()
}
