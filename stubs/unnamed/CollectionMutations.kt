// Stand-in for kotlin.collections' MutableCollection.removeAll(elements).
package unnamed

object CollectionMutations {
    fun removeAllOf(items: MutableCollection<Any?>, removed: Collection<*>): Boolean = items.removeAll(removed)
}
