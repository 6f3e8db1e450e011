// Stand-in for Compose foundation's pager layout info as the snapping reads it: the page size.
package unnamed

class LazyState(val pageSize: Int)
