// Stand-in for Compose foundation's PageInfo: a visible page and its offset.
package unnamed

class ItemProps(val index: Int, val offset: Int)
