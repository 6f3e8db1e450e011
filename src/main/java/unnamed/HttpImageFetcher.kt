/*
 * Fetches image data through the image loader's registered fetchers, then prefers a matching
 * disk-cache entry over the freshly fetched source. The request data is mapped, a fetcher is
 * picked and run, and a source result is required before the disk store is consulted under the
 * cache lock. On a hit the fetched source is closed and the cached file is returned; otherwise the
 * fetched bytes are read into memory.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import java.security.MessageDigest

class HttpImageFetcher(
    @JvmField val context: Context,
    @JvmField val imageLoader: ImageLoaderHolder,
    @JvmField val request: SourceRequest,
) : ImageDataSource {
    @JvmField val dataKey = request.data.toString()
    @JvmField val sourceKey = request.data.toString()

    /**
     * Equality and hash use only the loader and the request, so fetchers built with different
     * contexts compare equal.
     */
    override fun equals(other: Any?) =
        this === other || other != null &&
                other.javaClass == this.javaClass &&
                imageLoader == (other as HttpImageFetcher).imageLoader &&
                request == other.request

    override fun getKey(): String = sourceKey

    override fun hashCode() = imageLoader.hashCode() * 31 + request.hashCode()

    override fun toString(): String {
        return "CoilHttpImageSource.Factory(${this.request.data})"
    }

    override suspend fun fetch(): ImageSourceResult {
        // The fetch uses the original size with exact precision, and copies the file system, cache
        // policies and extras from the source request.
        val request = FetchRequest(
            this.context,
            SizeSpec.original,
            ScaleMode.FIT,
            PrecisionMode.EXACT,
            this.request.fileSystem,
            CachePolicyMode.ENABLED,
            this.request.diskCachePolicy,
            this.request.networkCachePolicy,
            this.request.extras
        )

        val componentRegistry = imageLoader.components
        val any = componentRegistry.mapData(this.request.data, request)

        val match = componentRegistry.createFetcher(any, request, this.imageLoader, 0)
            ?: error("Fetcher not found. data='$dataKey'")
        val fetcher = match.fetcher ?: error("Fetcher not found. data='$dataKey'")

        val result = fetcher.fetch() ?: error("FetchResult is null. data='$dataKey'")
        if (result !is SourceResult) {
            error("FetchResult is not SourceFetchResult. data='$dataKey'")
        }

        var cached: ImageSourceResult? = null
        // With no disk store, the lookup is skipped and the fetched bytes are returned.
        val store = imageLoader.options.diskCacheLazy.getValue() as DiskStore?
        if (store != null) {
            // disk cache entries are keyed by the SHA-256 hex of the data key
            val keyBytes = Utils.encodeUtf8(dataKey)
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(keyBytes.data, 0, keyBytes.size())
            val hash = ByteBlock(digest.digest()).hex()

            val cache = store.lruCache
            // Validation, initialization, lookup and journaling all happen under the cache lock,
            // so a closed cache or a hash that fails the key pattern throws before anything is
            // read.
            val snapshot = synchronized(cache.lock) {
                if (cache.closed) {
                    throw IllegalStateException("cache is closed")
                }
                if (!JournaledCache.keyRegex.pattern.matcher(hash).matches()) {
                    throw IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"$hash\"")
                }
                cache.initialize()
                val found = cache.entries[hash]?.snapshot()
                if (found != null) {
                    // Each hit adds an operation and writes a flushed READ record for the hash to
                    // the journal; once the count reaches 2000, a cleanup job is launched on the
                    // cache's scope.
                    cache.operationCount++
                    val writer = cache.journalWriter
                    writer.writeUtf8("READ")
                    writer.writeByte(32)
                    writer.writeUtf8(hash)
                    writer.writeByte(10)
                    writer.flush()
                    if (cache.operationCount >= 2000) {
                        cache.cleanupScope.launch(block = CacheCleanup(cache, null, 1.toByte()))
                    }
                }
                found
            }

            val handle = if (snapshot != null) SnapshotHandle(snapshot) else null
            if (handle != null) {
                // use closes the snapshot handle after the file at cleanFiles[1] is bound to the
                // store; an already closed snapshot throws instead.
                cached = handle.use {
                    if (it.snapshot.closed) {
                        throw IllegalStateException("snapshot is closed")
                    }
                    val file = it.snapshot.entry.cleanFiles[1]
                    ImageSourceResult(dataKey, BoundPair(store, file, 11.toByte()))
                }
            }
        }

        // On a hit the fetched source is closed unread; runtime exceptions from close propagate,
        // and other exceptions are dropped.
        if (cached != null) {
            try {
                result.source.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                // failures while closing the unused source are ignored
            }
            return cached
        }

        // On a miss the whole stream is read into memory, and use closes the source even if
        // reading fails.
        val bytes = result.source.use { it.open().readBytes() }
        return ImageSourceResult(dataKey, BoundValue(bytes, 10.toByte()))
    }
}
