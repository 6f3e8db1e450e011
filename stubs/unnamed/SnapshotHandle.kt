package unnamed

import java.io.Closeable

// Stand-in for coil's RealDiskCache.RealSnapshot: closes the cache snapshot it wraps.
class SnapshotHandle(val snapshot: JournaledCache.Snapshot) : Closeable {
    override fun close() {
        snapshot.close()
    }
}
