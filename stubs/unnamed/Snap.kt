// Stand-in for Compose foundation's PagerState as the snapping reads it.
package unnamed

import androidx.compose.runtime.mutableStateOf

class Snap(
    val currentPage: Int,
    private val pageCount: Int,
    private val pageSpacing: Int,
    pageSize: Int,
    private val layoutInfo: Info,
    private val canScrollForward: Boolean,
    private val canScrollBackward: Boolean,
) {
    class Info(
        val positionProvider: PositionProvider,
        val visiblePages: List<ItemProps>,
        val beforePadding: Int,
        val afterPadding: Int,
        val spacing: Int,
    )

    val layoutState = mutableStateOf(LazyState(pageSize))

    fun pageCount() = pageCount
    fun pageSpacing() = pageSpacing
    fun layoutInfo() = layoutInfo
    /**
     * Fixed when the stub is built, unlike PagerState, whose scroll flags change as the pager
     * scrolls.
     */
    fun canScrollForward() = canScrollForward
    fun canScrollBackward() = canScrollBackward
}
