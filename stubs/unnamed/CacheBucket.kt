// Stand-in for kotlinx.serialization's per-class map from argument lists to results.
package unnamed

import java.util.concurrent.ConcurrentHashMap

class CacheBucket {
    val map = ConcurrentHashMap<Any?, Any?>()
}
