package unnamed

/** Documents by their shown name, ignoring case. */
class EntryComparator(private val repository: StorageRepository) : Comparator<ImageData> {
    override fun compare(a: ImageData, b: ImageData): Int =
        String.CASE_INSENSITIVE_ORDER.compare(repository.cleanDisplayName(a), repository.cleanDisplayName(b))
}
