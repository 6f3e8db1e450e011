// Stand-in for coil's DiskLruCache cleanup job: compacts the journal of an open cache.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CacheCleanup(val cache: JournaledCache, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(cache.lock) {
            if (!cache.closed) cache.rebuildJournal()
        }
    }
}
