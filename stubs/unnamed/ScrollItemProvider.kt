// Stand-in for Compose foundation's lazy-layout queries over the last measured layout.
package unnamed

interface ScrollItemProvider {
    fun getDensity(): ScreenDensity
    fun getLastIndex(): Int
    fun getTotalItems(): Int
    fun getItemCount(): Int
    fun hasItems(): Boolean
    fun getItemOffset(i: Int): Int
    fun getItemSpan(i: Int): Int
    fun getItemKey(i: Int): Any
    fun getFirstItemOffset(): Int
    fun getLastItemOffset(): Int
    fun getCurrentOffset(): Int
    fun mapIndex(i: Int): Int
    fun getStartPosition(out: IntArray)
    fun getBoundaryOffset(out: IntArray)
    fun getLeadingOverflow(out: IntArray)
    fun getCenterDistance(out: IntArray)
}
