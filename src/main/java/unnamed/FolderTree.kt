package unnamed

/** Every folder below a scanned root, breadth-first. */
class FolderTree(val nodes: List<FolderNode>)
