// Stand-in for Compose foundation's prefetch scope: the list state it prefetches for.
package unnamed

class PrefetchScope(val owner: ListState)
