// Stand-in for coil's toImmutableMap: a read-only copy.
package unnamed

fun <K, V> immutableCopy(map: Map<K, V>): Map<K, V> = map.toMap()
