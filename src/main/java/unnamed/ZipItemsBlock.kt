package unnamed

import kotlin.coroutines.Continuation

/** The zip entries of the selected photos: JPG photos only for variant 0, else every photo. */
class ZipItemsBlock(
    private val items: List<MediaItem>,
    repository: StorageRepository,
    completion: Continuation<Any?>?,
    private val variant: Byte,
) : suspend () -> List<ZipEntrySource> {
    override suspend fun invoke(): List<ZipEntrySource> =
        items.map { ZipEntrySource(it.uri, ZipPaths.sanitize(it.name)) }
            .filter { if (variant.toInt() == 0) PhotoFilter.isJpg(it) else PhotoFilter.isPhoto(it) }
}
