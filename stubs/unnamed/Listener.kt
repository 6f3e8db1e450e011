// Stand-in for the prefetch-finished callback Holder.kt builds as Listener(action, index, layoutInfo).
package unnamed

/** The prefetcher calls onDragged once the item at index is measured; the index goes to action. */
fun Listener(action: Action, index: Int, layoutInfo: LazyListLayoutInfo?): Listener = Listener { _, _, _ -> action.perform(index) }
