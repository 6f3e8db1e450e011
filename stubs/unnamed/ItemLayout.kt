// Stand-in for Compose foundation's lazy-layout prefetcher: schedules the item at index to be measured ahead, and tells listener when it was.
package unnamed

interface ItemLayout {
    fun prefetch(index: Int, measureInfo: Any?, handle: Any?, listener: Listener): Any?
}
