// Stand-in for Compose foundation's LazyListState as its prefetcher reads it.
package unnamed

import androidx.compose.runtime.mutableStateOf

class ListState(layoutInfo: LazyListLayoutInfo?, val prefetchHandle: Any?) {
    val layoutInfoState = mutableStateOf(layoutInfo)
}
