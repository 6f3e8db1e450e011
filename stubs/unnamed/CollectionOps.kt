// Stand-in for kotlin.collections' collectionSizeOrDefault.
package unnamed

object CollectionOps {
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
