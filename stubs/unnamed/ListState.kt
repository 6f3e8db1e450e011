// Stand-in for Compose foundation's LazyListState as its prefetcher reads it.
package unnamed

class ListState(layoutInfo: LayoutInfo2?, val prefetchHandle: Any?) {
    val layoutInfoState = MutableState2(layoutInfo)
}
