package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CollectedPhotosLambda(
    val uris: List<DocumentEntry>,
    val deadline: Long,
    val loader: StorageRepository
) : suspend (CoroutineScope) -> CollectedPhotos {

    override suspend fun invoke(scope: CoroutineScope): CollectedPhotos {
        // Every photo found is counted, but at most four of their URIs are kept.
        val items = ArrayList<Uri>(4)
        // The root group has no parent entry; its entries are sorted before scanning so the first
        // URIs kept follow the comparator's order.
        var pendingGroups: List<Pair<DocumentEntry?, List<DocumentEntry>>> =
            listOf(Pair(null, uris.sortedWith(EntryComparator(loader))))
        var count = 0
        while (pendingGroups.isNotEmpty()) {
            // Scan every group in parallel; the results are the groups of the next level.
            val nextGroups = pendingGroups
                .map { (parent, group) -> scope.async(block = GroupScanLambda(group, loader, parent)) }
                .awaitAll()
                .flatten()
            // LinkedHashMap keeps groups in the order they were scanned, so the round-robin below
            // visits them in that order.
            val queued = LinkedHashMap<DocumentEntry?, ArrayDeque<Uri>>()
            var queuedCount = 0
            for ((parent, group) in pendingGroups) {
                for (entry in group) {
                    if (!entry.isDirectory() && MediaTypes.isImage(entry.mimeType, entry.name)) {
                        count++
                        if ((queued[parent]?.size ?: 0) < 4 - items.size) {
                            queued.getOrPut(parent) { ArrayDeque() }.addLast(entry.uri)
                            queuedCount++
                        }
                    }
                }
            }
            // Take one URI from each group in turn so the picks are spread over the groups.
            while (items.size < 4 && queuedCount > 0) {
                for (group in queued.values) {
                    if (items.size == 4) break
                    val uri = group.removeFirstOrNull()
                    if (uri != null) {
                        items.add(uri)
                        queuedCount--
                    }
                }
            }
            // The loop ends at the first level whose groups yield no further groups; photos keep
            // being counted after four URIs are kept.
            pendingGroups = nextGroups
        }
        return MediaItemResult(count, items, deadline)
    }
}
