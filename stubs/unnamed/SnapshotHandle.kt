// Stand-in for coil's RealDiskCache.RealSnapshot: closes the cache snapshot it wraps.
package unnamed

import java.io.Closeable

class SnapshotHandle(val snapshot: JournaledCache.Snapshot) : Closeable {
    override fun close() {
        snapshot.close()
    }
}
