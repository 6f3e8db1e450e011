/*
 * Wraps a DocumentBackend with two time-limited caches: one for child listings and one for
 * single-document image data. Reads check the cache under its lock, call the backend outside the
 * lock on a miss or stale entry, and then store the result. invalidate and clearCache remove
 * entries, and every other operation passes straight to the backend.
 */
package unnamed

import android.net.Uri
import android.provider.DocumentsContract

class CachingDocumentSource(private val delegate: DocumentBackend) : DocumentSource {

    companion object {
        /**
         * An entry counts as fresh while it is younger than this. One stored at 1,000 ms is served
         * at 30,999 ms and refetched at 31,000 ms.
         */
        private const val CACHE_TTL_MS = 30_000L

        /**
         * Tries the plain document id first, then the tree id. runCatching turns an exception from
         * either lookup into null, so a URI matching neither yields null.
         */
        fun resolveDocumentId(uri: Uri): String? {
            return runCatching { DocumentsContract.getDocumentId(uri) }.getOrNull()
                ?: runCatching { DocumentsContract.getTreeDocumentId(uri) }.getOrNull()
        }
    }

    private val listCache = UriKeyedLruMap(256, 0.75f, true, 1.toByte()) as MutableMap<Uri, ListCacheEntry>
    private val thumbCache = UriKeyedLruMap(64, 0.75f, true, 0.toByte()) as MutableMap<Uri, ThumbEntry>
    private val listLock = Any()
    private val thumbLock = Any()

    override suspend fun listChildren(uri: Uri): List<ImageData> {
        // The time is taken before the backend call, so a stored entry's age includes the time
        // spent fetching.
        val now = System.currentTimeMillis()
        synchronized(listLock) {
            listCache[uri]?.let { entry ->
                if (now - entry.timestamp < CACHE_TTL_MS) return entry.children
            }
        }
        synchronized(listLock) {}
        // Runs outside the lock so slow backend work does not block other readers. Two concurrent
        // misses may both fetch, and the later put wins. An empty list is cached like any other
        // result.
        val children = delegate.getCachedChildren(uri)
        synchronized(listLock) {
            listCache.put(uri, ListCacheEntry(now, children))
        }
        return children
    }

    override suspend fun getDocument(uri: Uri): ImageData? {
        val now = System.currentTimeMillis()
        synchronized(thumbLock) {
            thumbCache[uri]?.let { entry ->
                if (now - entry.timestamp < CACHE_TTL_MS) return entry.imageData
            }
        }
        synchronized(thumbLock) {}
        val imageData = delegate.getCachedThumbnail(uri)
        // A null result is not cached, so each later call for that URI reaches the backend again.
        imageData?.let {
            synchronized(thumbLock) {
                thumbCache.put(uri, ThumbEntry(now, it))
            }
        }
        return imageData
    }

    override suspend fun createDirectory(uri: Uri, id: String): Uri? =
        delegate.queryDocument(uri, id)

    override suspend fun getSize(uri: Uri): Long? = delegate.loadDocument(uri)

    override suspend fun createFile(uri: Uri, mimeType: String, name: String): Uri? =
        delegate.createDocument(uri, mimeType, name)

    override suspend fun delete(uri: Uri): Boolean = delegate.deleteDocument(uri)

    override suspend fun rename(uri: Uri, newName: String): Boolean =
        delegate.renameDocument(uri, newName)

    override suspend fun copy(src: Uri, dstUri: Uri): Long =
        delegate.moveDocument(src, dstUri)

    override fun invalidate(uri: Uri) {
        // When the URI has no resolvable id, only the entry stored under that exact URI is
        // dropped.
        val targetId = resolveDocumentId(uri)
        synchronized(listLock) {
            if (targetId != null) {
                // Drop every cached key that resolves to the same document id
                val keysToRemove = listCache.keys.filter { k -> resolveDocumentId(k) == targetId }
                keysToRemove.forEach { listCache.remove(it) }
            } else listCache.remove(uri)
        }
        synchronized(thumbLock) {
            if (targetId != null) {
                // Matching keys are copied into a list first, so the map is not changed while its
                // key view is being iterated.
                val keysToRemove = thumbCache.keys.filter { k -> resolveDocumentId(k) == targetId }
                keysToRemove.forEach { thumbCache.remove(it) }
            } else thumbCache.remove(uri)
        }
    }

    override fun clearCache() {
        synchronized(listLock) { listCache.clear() }
        synchronized(thumbLock) { thumbCache.clear() }
    }


    override suspend fun isReadable(uri: Uri): Boolean = delegate.openFile(uri)
    override suspend fun isValidImage(uri: Uri): Boolean = delegate.fetchRoot(uri)
    override suspend fun capturePhoto(uri: Uri, uris: List<ZipEntrySource>): Long =
        delegate.fetchBatch(uri, uris)

    override suspend fun moveDocument(uri: Uri, uris: List<ZipEntrySource>): Long =
        delegate.applyBatch(uri, uris)
}
