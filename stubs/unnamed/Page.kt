// Stand-in for one page of the subsampling viewer's tile pages: its index and its tiles.
package unnamed

class Page(val index: Int, val tiles: List<Tile>)
