// Stand-in for Compose foundation's LazyListItemInfo.
package unnamed

class ItemInfo(val index: Int, val offset: Int, val size: Int, val key: Any)
