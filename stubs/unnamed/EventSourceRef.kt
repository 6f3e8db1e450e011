// Stand-in for a reference to an event source that keeps the last event taken from it.
package unnamed

class EventSourceRef(@JvmField val source: EventSource) {
    @Volatile @JvmField var latest: Any? = null
}
