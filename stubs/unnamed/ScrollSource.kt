// Stand-in for Compose foundation's lazy-layout prefetch and scroll-target hooks.
package unnamed

interface ScrollSource {
    fun prefetchItems(index: Int, callback: Function1<Any?, Any?>): List<*>

    fun canScrollTo(query: Any): Boolean

    fun cancel()
}
