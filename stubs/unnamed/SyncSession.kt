// Stand-in for a sync session: the clock times of the events it took.
package unnamed

class SyncSession {
    @JvmField val times = ArrayList<Long>()
}
