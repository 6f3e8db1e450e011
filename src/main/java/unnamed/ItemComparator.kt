package unnamed

/** Name order ignoring case: kind 3 for folder cards (FileItem), kind 4 for files (MediaItem). */
class ItemComparator(private val kind: Int) : Comparator<Any> {
    private fun nameOf(item: Any): String = if (kind == 3) (item as FileItem).name else (item as MediaItem).name

    override fun compare(a: Any, b: Any): Int = String.CASE_INSENSITIVE_ORDER.compare(nameOf(a), nameOf(b))
}
