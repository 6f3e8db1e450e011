package unnamed

/** A folder waiting in the tree scan, with its path from the root and its depth. */
class FolderScanItem(val entry: ImageData, val path: String, val depth: Int)
