// Stand-in for Compose foundation's LazyListLayoutInfo (with the measure result's prefetch parts).
package unnamed

class LazyListLayoutInfo(
    val density: ScreenDensity,
    val totalItemsCount: Int,
    val visibleItems: List<ItemInfo>,
    val orientation: ScrollAxis,
    private val viewportSize: Long,
    val spacing: Int,
    val viewportStart: Int,
    val viewportEnd: Int,
    val itemLayout: ItemLayout? = null,
    val measureInfo: Any? = null,
) {
    /** Width in the high 32 bits, height in the low. */
    fun viewportSize() = viewportSize
}
