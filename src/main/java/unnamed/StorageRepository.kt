/*
 * Coordinates photo and folder operations on a document store: capturing and saving photos, moving
 * folders by copy-then-delete, building ZIP archives, and scanning a folder tree into nodes. Every
 * call that creates a file or folder passes through runCreatingTarget, which deletes the new
 * target when its work throws or reports failure. Folder listings, folder nodes and whole-tree
 * results sit in three caches, each guarded by its own lock and treated as stale after five
 * minutes. Mutating calls go through notifyChanged, notifyFolderChanged or invalidate, which clear
 * the affected cache keys and then tell the data source to forget its own listings.
 */
package unnamed

import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Keeps no document state of its own beyond the three caches; all reads and writes go through
 * dataSource.
 */
class StorageRepository(
    val dataSource: DocumentSource
) {
    var scanJob: Job? = null

    /**
     * Guards treeCache; loadFolderNode reads and writes it only inside this lock.
     */
    val treeLock = Any()
    /**
     * Holds FolderNode results from loadFolderNode; an expired entry stays here until it is
     * overwritten or invalidated.
     */
    val treeCache = UriKeyedLruMap(64, 0.75f, true, 2) as MutableMap<Uri, FolderNodeEntry>

    /**
     * Guards entryCache, which scanRoot writes and getCachedEntry reads.
     */
    val entryLock = Any()
    /**
     * Values are read as Any, so scanRoot and getCachedPreview each cast to the type they expect
     * and treat any other type as a miss.
     */
    val entryCache = UriKeyedLruMap(32, 0.75f, true, 3) as MutableMap<Uri, CacheEntry>

    // LRU cache of folder contents, keyed by folder URI
    val listCache = UriKeyedLruMap(64, 0.75f, true, 4) as MutableMap<Uri, CollectedPhotos>
    /**
     * Guards listCache; loadMetadata and getCachedMetadata touch it only inside this lock.
     */
    val listLock = Any()

    val observationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        // Five minutes; an age of exactly 300000 ms already counts as expired in every cache
        // check.
        private const val CACHE_TTL_MS = 300_000L

        // With twelve attempts in waitForStableSize, this gives at most about 360 ms of delay
        // before giving up.
        val STABLE_SIZE_POLL_INTERVAL = 30.milliseconds
    }

    suspend fun capturePhoto(sourceUri: Uri, destinationFolderUri: Uri, displayName: String): CaptureResult {
        // Wait until the written file has a stable size
        val size = waitForStableSize(sourceUri)
            ?: return CaptureResult(4, null, "Camera returned an empty or incomplete photo. Please retake it.", false)

        // The file is always created as image/jpeg, whatever the source's real type.
        val destUri = dataSource.createFile(destinationFolderUri, "image/jpeg", displayName)
            ?: return CaptureResult(4, null, "Failed to create file", false)
        // Clears the destination folder's cached listing so the new, still-empty file is visible
        // at once.
        notifyFolderChanged(destinationFolderUri)

        return runCreatingTarget(
            destUri,
            { CaptureResult(4, null, "Failed to create file", false) },
            { it.success }
        ) {
            // copy returns a byte count; a shorter copy than the stable size, e.g. 1800 of 2048
            // bytes, fails, and runCreatingTarget then deletes destUri because it.success is
            // false.
            val copied = dataSource.copy(sourceUri, destUri)
            if (copied == size) CaptureResult(0, destUri, null, true)
            else CaptureResult(4, null, "Failed to create file", false)
        }
    }

    suspend fun savePhoto(tempUri: Uri, destinationFolderUri: Uri, displayName: String): OperationResult {
        // Null when the temp URI has no parent document id; setOfNotNull then drops it.
        val sourceParent = getParentUri(tempUri)
        // Clears both folders before reading, so the mime lookup and the later listings go back to
        // the data source.
        invalidate(
            CacheInvalidation(
                setOfNotNull(sourceParent, destinationFolderUri),
                setOfNotNull(sourceParent, destinationFolderUri)
            )
        )

        // Determine mime type from source
        val mimeType = dataSource.getDocument(tempUri)?.mimeType
            ?.takeUnless { it.isBlank() }
            ?: if (MediaTypes.isZip(null, displayName)) "application/zip" else "image/jpeg"

        val destUri = dataSource.createFile(destinationFolderUri, mimeType, displayName)
            ?: return OperationError("Could not create the destination photo.")

        val result = runCreatingTarget<OperationResult>(
            destUri,
            { OperationError("Could not create the destination photo.") },
            { it !is OperationError }
        ) {
            // Unlike capture, any non-negative count is accepted. If deleting the temp file fails,
            // the result is an error and the new copy is removed, leaving the temp file as the
            // only copy.
            if (dataSource.copy(tempUri, destUri) >= 0L && dataSource.delete(tempUri)) OperationSuccess(destUri)
            else OperationError("Could not create the destination photo.")
        }

        // Runs whether or not the save succeeded, since a destination file was created and
        // possibly removed.
        notifyChanged(tempUri)
        notifyFolderChanged(destinationFolderUri)
        return result
    }

    suspend fun moveDocument(sourceUri: Uri, targetParentTreeUri: Uri, targetFolderName: String): OperationResult {
        val sourceParent = getParentUri(sourceUri)
        // The third set clears every cached entry inside the source folder, which this move
        // deletes.
        invalidate(
            CacheInvalidation(
                setOfNotNull(sourceParent, targetParentTreeUri),
                setOfNotNull(sourceParent, targetParentTreeUri),
                setOf(sourceUri)
            )
        )

        val source = dataSource.getDocument(sourceUri) ?: return OperationError("Could not find the source folder.")
        if (!source.isDirectory) return OperationError("Selected item is not a folder.")
        // Copying a folder into its own subtree would keep finding the new copies while walking,
        // so this is refused before anything is created.
        if (isDescendant(sourceUri, targetParentTreeUri)) return OperationError("Choose a folder outside the one you are moving.")

        val destFolderUri = dataSource.createDirectory(targetParentTreeUri, targetFolderName)
            ?: return OperationError("Could not create the destination folder.")

        val result = runCreatingTarget<OperationResult>(
            destFolderUri,
            { OperationError("Could not create the destination folder.") },
            { it !is OperationError }
        ) {
            // The source is deleted only after every child copied and verified; on any failure the
            // destination folder is deleted and the source stays.
            if (copyRecursive(sourceUri, destFolderUri) && dataSource.delete(sourceUri)) OperationSuccess(destFolderUri)
            else OperationError("Could not create the destination folder.")
        }

        // Notify changes so UI refreshes
        notifyChanged(sourceUri)
        // Clears cached nodes and listings anywhere under the target parent, not only its direct
        // listing.
        invalidate(CacheInvalidation(subtreeUris = setOf(targetParentTreeUri)))
        return result
    }

    suspend fun deleteDocument(documentUri: Uri): Boolean {
        val deleted = dataSource.delete(documentUri)
        if (deleted) {
            // Caches are cleared only when the delete succeeded.
            notifyChanged(documentUri)
        }
        return deleted
    }

    suspend fun createDocument(inDocumentTreeUri: Uri, folderName: String): Uri? {
        // A blank name returns null without calling the data source.
        val name = folderName.takeUnless { it.isBlank() }
        var created: Uri? = null
        if (name != null) {
            created = dataSource.createDirectory(inDocumentTreeUri, name)
        }
        if (created != null) {
            notifyFolderChanged(inDocumentTreeUri)
        }
        return created
    }

    suspend fun getDisplayName(folderUri: Uri): String {
        val z = dataSource.getDocument(folderUri) ?: return "Gallery"
        val name = cleanDisplayName(z)
        // A name that is empty after cleaning, such as "_", also yields "Gallery".
        return if (name.isBlank()) "Gallery" else name
    }

    suspend fun scanRoot(rootUri: Uri): FolderTree? = withContext(Dispatchers.IO) {
        // A cached entry of another type, such as a FolderResult, is treated as a miss and
        // replaced. Returns null when the root document cannot be read.
        getCachedEntry(rootUri) as? FolderTree ?: dataSource.getDocument(rootUri)?.let { root ->
            FolderTree(scanFolders(root, cleanDisplayName(root))).also { tree ->
                val now = System.currentTimeMillis()
                synchronized(entryLock) { entryCache[rootUri] = CacheEntry(tree, now) }
            }
        }
    }

    suspend fun isDescendant(sourceUri: Uri, targetParentTreeUri: Uri): Boolean {
        val sourceId = getDocumentIdSafe(sourceUri)
        val targetId = getDocumentIdSafe(targetParentTreeUri)
        if (sourceId != null && targetId != null) {
            // Compares document ids as paths: source "x:DCIM" matches target "x:DCIM/Trips", but
            // not "x:DCIMX", because the prefix includes the slash.
            return targetId == sourceId || targetId.startsWith("$sourceId/")
        }
        // Used only when either id is unavailable; the walk below lists every folder under the
        // source, so its cost grows with the subtree.
        if (sourceUri == targetParentTreeUri) return true

        // Fallback: walk the folders below the source
        val stack = ArrayDeque<Uri>()
        stack.addLast(sourceUri)
        while (stack.isNotEmpty()) {
            val current = stack.removeLast()
            val folders = dataSource.listChildren(current).filter { it.isDirectory }
            for (folder in folders) {
                if (folder.uri == targetParentTreeUri) return true
                stack.addLast(folder.uri)
            }
        }
        return false
    }

    // Document id, falling back to the tree id and then to the URI string
    fun getStableId(uri: Uri): String {
        return try { DocumentsContract.getDocumentId(uri) } catch(e:Throwable) { try { DocumentsContract.getTreeDocumentId(uri) } catch(e:Throwable) { uri.toString() } }
    }

    fun getDocumentIdSafe(uri: Uri): String? {
         // Same lookups as getStableId, but returns null instead of the URI string, so
         // isDescendant can tell when no id exists.
         return (try { DocumentsContract.getDocumentId(uri) } catch(e:Throwable) { null }) ?: try { DocumentsContract.getTreeDocumentId(uri) } catch(e:Throwable) { null }
    }

    fun getParentUri(uri: Uri): Uri? {
        val documentId = try { DocumentsContract.getDocumentId(uri) } catch (e: Throwable) { null }
        if (documentId != null) {
            // Treats the id as a slash path: "x:DCIM/Trips" gives the parent "x:DCIM". An id with
            // no slash, or only a leading one, has no parent here.
            val slash = documentId.lastIndexOf('/')
            if (slash > 0) {
                return try {
                    DocumentsContract.buildDocumentUriUsingTree(uri, documentId.substring(0, slash))
                } catch (e: Throwable) {
                    null
                }
            }
        }
        return null
    }

    // Copies the contents of a folder into an existing target folder
    suspend fun copyRecursive(sourceUri: Uri, targetUri: Uri): Boolean {
        // Depth-first: each created subfolder is queued with its source, so children are copied
        // into the matching new folder.
        val stack = ArrayDeque<CopyTask>()
        stack.addLast(CopyTask(sourceUri, targetUri))
        while (stack.isNotEmpty()) {
            val task = stack.removeLast()
            // Listed afresh: a photo added within the listing cache's 30 seconds would not be
            // copied, and the source is then deleted.
            dataSource.invalidate(task.source)
            val children = dataSource.listChildren(task.source)
            for (child in children) {
                if (child.isDirectory) {
                    // Returns at the first failure, leaving what was already copied; callers rely
                    // on deleting the top target.
                    val createdFolder = dataSource.createDirectory(task.target, cleanDisplayName(child)) ?: return false
                    stack.addLast(CopyTask(child.uri, createdFolder))
                } else {
                    val mimeType = child.mimeType.takeUnless { it.isNullOrBlank() }
                        ?: if (MediaTypes.isZip(null, child.name)) "application/zip" else "image/jpeg"
                    val createdFile = dataSource.createFile(task.target, mimeType, cleanDisplayName(child)) ?: return false
                    // Read before copying so the check compares against the source as it was.
                    val expectedSize = dataSource.getSize(child.uri)
                    val copied = dataSource.copy(child.uri, createdFile)
                    val actualSize = dataSource.getSize(createdFile)
                    // With a known source size, both the reported count and the written file's
                    // size must equal it: 5000, 5000 and 4096 fails. With an unknown size, any
                    // non-negative count passes.
                    val sizeMatches = copied >= 0L &&
                        (expectedSize == null || (copied == expectedSize && actualSize == expectedSize))
                    // An empty copy is not checked for readability.
                    val readable = copied == 0L || dataSource.isReadable(createdFile)
                    if (!sizeMatches || !readable) {
                        // Removes the partial file and drops the target's listing so it is not
                        // served from cache.
                        dataSource.delete(createdFile)
                        dataSource.invalidate(task.target)
                        return false
                    }
                }
            }
            // Forgets the target's listing once all its children exist.
            dataSource.invalidate(task.target)
        }
        return true
    }

    // Strips a single leading underscore; names starting with "__" are kept as they are
    fun cleanDisplayName(z: ImageData): String {
        val baseName = z.name
        val name = if (baseName.startsWith("_") && !baseName.startsWith("__")) {
            baseName.removePrefix("_")
        } else baseName
        return name
    }

    fun isWithin(rootUri: Uri, uri: Uri): Boolean {
        val rootId = getStableId(rootUri)
        val uriId = getStableId(uri)
        // Equal ids count as within; the slash keeps root "a/b" from matching "a/bc".
        return uriId == rootId || uriId.startsWith("$rootId/")
    }

    suspend fun collectImageEntries(folderUri: Uri, pathPrefix: String): List<ZipEntrySource> {
        val result = ArrayList<ZipEntrySource>()
        // Listed afresh, so a photo added within the listing cache's 30 seconds is zipped too.
        dataSource.invalidate(folderUri)
        for (child in dataSource.listChildren(folderUri)) {
            // Each segment is sanitized before joining, so paths stay relative: child "Trip" under
            // prefix "" gives "Trip", and an image "a.jpg" inside it "Trip/a.jpg". Folders add no
            // entry of their own, so empty ones vanish from the archive.
            var childPath = ZipPaths.sanitize(cleanDisplayName(child))
            if (!pathPrefix.isBlank()) {
                childPath = "$pathPrefix/$childPath"
            }
            val entries = if (child.isDirectory) {
                collectImageEntries(child.uri, childPath)
            } else if (MediaTypes.isImage(child.mimeType, child.name)) {
                listOf(ZipEntrySource(child.uri, childPath))
            } else {
                emptyList()
            }
            result.addAll(entries)
        }
        return result
    }

    suspend fun collectMediaEntries(folderUri: Uri, pathPrefix: String): List<ZipEntrySource> {
        val result = ArrayList<ZipEntrySource>()
        // Listed afresh, so a photo added within the listing cache's 30 seconds is zipped too.
        dataSource.invalidate(folderUri)
        for (child in dataSource.listChildren(folderUri)) {
            var childPath = ZipPaths.sanitize(cleanDisplayName(child))
            if (!pathPrefix.isBlank()) {
                childPath = "$pathPrefix/$childPath"
            }
            val entries = if (child.isDirectory) {
                collectMediaEntries(child.uri, childPath)
            } else if (MediaTypes.isSupported(child.mimeType, child.name)) {
                listOf(ZipEntrySource(child.uri, childPath))
            } else {
                emptyList()
            }
            result.addAll(entries)
        }
        return result
    }

    suspend fun loadMetadata(uri: Uri, children: List<ImageData>): CollectedPhotos {
        val now = System.currentTimeMillis()
        // Check cache
        val cached = getCachedMetadata(uri, now)
        if (cached != null) return cached

        val meta = withContext(Dispatchers.IO) {
            // Only non-directory images are counted; count always equals the number of URIs kept.
            val images = children.filter { !it.isDirectory && MediaTypes.isImage(it.mimeType, it.name) }
            CollectedPhotos(images.size, images.map { it.uri }, now)
        }
        synchronized(listLock) { listCache[uri] = meta }
        return meta
    }

    fun getCachedMetadata(uri: Uri, now: Long): CollectedPhotos? {
        synchronized(listLock) {
            val cached = listCache[uri] ?: return null
            // Expired entries are removed on read, unlike the tree and entry caches, which leave
            // them in place.
            if (now - cached.timestamp >= CACHE_TTL_MS) {
                listCache.remove(uri)
                return null
            }
            return cached
        }
    }

    suspend fun getFolderSummary(uri: Uri): FolderSummary {
        val cached = getCachedMetadata(uri, System.currentTimeMillis())
        if (cached != null) {
            return FolderSummary(cached.count, cached.imageUris)
        }
        // Lists children only on a miss; loadMetadata checks the cache again before counting.
        val children = dataSource.listChildren(uri)
        val meta = loadMetadata(uri, children)
        return FolderSummary(meta.count, meta.imageUris)
    }

    suspend fun loadFolderNode(entry: ImageData, path: String, depth: Int, children: List<ImageData>): FolderNode {
        val now = System.currentTimeMillis()
        val cached = synchronized(treeLock) {
            val cachedEntry = treeCache[entry.uri]
            // A stale node is ignored but not removed; the new node below overwrites it.
            if (cachedEntry != null && now - cachedEntry.timestamp < CACHE_TTL_MS) cachedEntry.node else null
        }
        if (cached != null) return cached

        // The node's count and image list come from the listing cache when it is still fresh, even
        // if the node itself expired.
        val meta = loadMetadata(entry.uri, children)
        val node = FolderNode(
            entry.uri,
            cleanDisplayName(entry),
            path,
            depth,
            meta.count,
            meta.imageUris.firstOrNull(),
            meta.imageUris,
            true
        )
        val timestamp = System.currentTimeMillis()
        synchronized(treeLock) { treeCache[entry.uri] = FolderNodeEntry(node, timestamp) }
        return node
    }

    // Breadth-first scan of all folders below the root
    suspend fun scanFolders(root: ImageData, rootPath: String): List<FolderNode> {
        val nodes = ArrayList<FolderNode>()
        val queue = ArrayDeque<FolderScanItem>()
        queue.addLast(FolderScanItem(root, rootPath, 0))
        while (queue.isNotEmpty()) {
            // Taken from the front, so folders come out level by level, the root at depth 0.
            val item = queue.removeFirst()
            val children = dataSource.listChildren(item.entry.uri)
            nodes.add(loadFolderNode(item.entry, item.path, item.depth, children))
            val folders = children.filter { it.isDirectory }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { cleanDisplayName(it) })
            for (folder in folders) {
                // Paths join cleaned names with slashes, e.g. "Gallery" then "Gallery/Trips" at
                // depth 1.
                queue.addLast(FolderScanItem(folder, item.path + "/" + cleanDisplayName(folder), item.depth + 1))
            }
        }
        return nodes
    }

    // workspace: delete zip child or folder
    suspend fun removeEntry(zipUri: Uri) {
        // The delete result is not checked; caches are cleared either way.
        dataSource.delete(zipUri)
        notifyChanged(zipUri)
    }

    suspend fun rename(uri: Uri, newName: String): Boolean {
        // A blank name skips the data source call and returns false.
        val renamed = !newName.isBlank() && dataSource.rename(uri, newName)
        if (renamed) {
            notifyChanged(uri)
        }
        return renamed
    }

    // Polls the size until two consecutive positive reads match and the file is valid
    suspend fun waitForStableSize(uri: Uri): Long? {
        var previousSize: Long? = null
        var stableReads = 0
        val maxAttempts = 12
        for (attempt in 0 until maxAttempts) {
            val size = dataSource.getSize(uri)
            // Trace: sizes null, 1000, 2000, 2000 give stable counts 0, 1, 1, 2, so the fourth
            // read returns 2000 if the file is a valid image. An invalid image keeps polling until
            // all twelve reads are used.
            if (size != null && size > 0L && size == previousSize) {
                stableReads++
            } else {
                stableReads = if (size != null && size > 0L) 1 else 0
            }
            if (size != null && size > 0L && stableReads >= 2 && dataSource.isValidImage(uri)) {
                return size
            }
            previousSize = size
            delay(STABLE_SIZE_POLL_INTERVAL)
        }
        return null
    }

    suspend fun uniqueZipName(parentUri: Uri, name: String): String {
        // Sibling names are cleaned and lowercased, so the check ignores case and a single leading
        // underscore.
        val existing = dataSource.listChildren(parentUri)
            .map { cleanDisplayName(it).lowercase(Locale.ROOT) }
            .toSet()
        var zipName = name
        if (!zipName.endsWith(".zip", ignoreCase = true)) {
            zipName = zipName + ".zip"
        }
        if (zipName.lowercase(Locale.ROOT) !in existing) {
            return zipName
        }
        // Counting starts at 2: "Trip" beside "trip.zip" becomes "Trip_2.zip", then "Trip_3.zip".
        // The loop ends because the set of names is finite.
        val baseName = zipName.dropLast(".zip".length)
        var suffix = 2
        while (true) {
            val candidate = "${baseName}_$suffix.zip"
            if (candidate.lowercase(Locale.ROOT) !in existing) {
                return candidate
            }
            suffix++
        }
    }

    // Runs block for a freshly created target and deletes the target if the block fails
    suspend fun <T> runCreatingTarget(
        target: Uri,
        onFailure: () -> T,
        isSuccess: (T) -> Boolean,
        block: suspend () -> T
    ): T {
        val result = try {
            block()
        } catch (e: CancellationException) {
            // NonCancellable lets the delete run even though this coroutine is being cancelled;
            // the cancellation is then rethrown.
            withContext(NonCancellable) { dataSource.delete(target) }
            throw e
        } catch (e: Exception) {
            withContext(NonCancellable) { dataSource.delete(target) }
            // Any other exception becomes the caller's failure value instead of propagating.
            return onFailure()
        }
        // A returned failure is passed through unchanged after its target is removed.
        if (!isSuccess(result)) {
            withContext(NonCancellable) { dataSource.delete(target) }
        }
        return result
    }

    suspend fun createZip(
        parentUri: Uri,
        zipName: String,
        emptyMessage: String,
        zipWriter: ZipWriter,
        collectEntries: suspend () -> List<ZipEntrySource>
    ): ZipResult {
        // Clears the parent's cached listing first, so the collected entries and the name check
        // see current contents.
        notifyFolderChanged(parentUri)
        // Sorting by path puts duplicates next to each other and fixes the order entries are
        // written in.
        val sorted = collectEntries().sortedWith(compareBy { it.path })

        // Give duplicate paths a numbered suffix
        val nameCounts = LinkedHashMap<String, Int>()
        val entries = ArrayList<ZipEntrySource>(sorted.size)
        for (entry in sorted) {
            var count = nameCounts.getOrDefault(entry.path, 0)
            nameCounts[entry.path] = count + 1
            var unique = entry
            // A numbered path already taken is skipped: "a/img.jpg" twice beside "a/img_1.jpg" gives
            // "a/img_1_1.jpg" for the last. The number goes before the file name's own extension.
            while (count != 0 && (unique === entry || unique.path in nameCounts)) {
                // A dot counts as an extension only after the file name's first character, so
                // "a/.nomedia" becomes "a/.nomedia_1" and "a.b/c" becomes "a.b/c_1".
                val dot = entry.path.lastIndexOf('.').takeIf { it > entry.path.lastIndexOf('/') + 1 } ?: entry.path.length
                unique = entry.copy(path = "${entry.path.substring(0, dot)}_$count${entry.path.substring(dot)}")
                count++
            }
            if (unique !== entry) nameCounts[unique.path] = 1
            entries.add(unique)
        }
        // Nothing is created when no entries remain.
        if (entries.isEmpty()) {
            return ZipResult(2, null, emptyMessage, false)
        }

        val name = uniqueZipName(parentUri, zipName)
        val zipUri = dataSource.createFile(parentUri, "application/zip", name)
            ?: return ZipResult(2, null, "Could not create ZIP archive.", false)
        notifyFolderChanged(parentUri)

        return runCreatingTarget(
            zipUri,
            { ZipResult(2, null, "Could not create ZIP archive.", false) },
            { it.success }
        ) {
            // The writer's success flag decides whether the new archive is kept or deleted.
            zipWriter.write(zipUri, entries, name)
        }
    }

    /**
     * The last argument supplies the entries and is passed on as collectEntries; the writer is
     * built from filter and this repository.
     */
    suspend fun zipItems(
        treeUri: Uri,
        folderName: String,
        emptyMessage: String,
        filter: PhotoFilter,
        onProgress: suspend () -> List<ZipEntrySource>
    ): ZipResult = createZip(treeUri, folderName, emptyMessage, { zipUri, entries, name -> ZipArchiveLambda(filter, this, zipUri, entries, name)() }, onProgress)

    // A whole folder: the entries listed below it that accept keeps, written by the general writer.
    suspend fun zipItems(
        treeUri: Uri,
        folderName: String,
        emptyMessage: String,
        accept: (ZipEntrySource) -> Boolean,
        listChildren: suspend (String) -> List<ZipEntrySource>
    ): ZipResult = zipItems(treeUri, folderName, emptyMessage, PhotoFilter) { listChildren("").filter(accept) }

    // Forms called with the caller's own continuation (SuspendTask, UriSearchContinuation).
    fun movePhoto(photoUri: Uri, targetUri: Uri, name: String, cont: Continuation<Any?>): Any? =
        suspend { savePhoto(photoUri, targetUri, name) }.startCoroutineUninterceptedOrReturn(cont)

    // UriSearchContinuation resumes it: that call passes nulls, and the continuation holds the result.
    fun copyDocument(sourceUri: Uri?, targetUri: Uri?, name: String?, cont: Continuation<Any?>): Any? {
        // A UriSearchContinuation with the sign bit of its label set is being resumed: the bit is
        // cleared and its stored result is checked and returned.
        if (cont is UriSearchContinuation && cont.label and Int.MIN_VALUE != 0) {
            cont.label -= Int.MIN_VALUE
            ResultChecks.throwOnFailure(cont.result)
            return cont.result
        }
        // On the first call all three arguments must be non-null; the new continuation wraps the
        // caller's.
        return movePhoto(sourceUri!!, targetUri!!, name!!, UriSearchContinuation(this, cont))
    }

    /**
     * Returns the move result directly, or the suspension marker if moveDocument suspends,
     * resuming cont later.
     */
    fun moveFolder(folderUri: Uri, targetUri: Uri, name: String, cont: Continuation<Any?>): Any? =
        suspend { moveDocument(folderUri, targetUri, name) }.startCoroutineUninterceptedOrReturn(cont)

    /**
     * coroutineScope makes the call finish only after any child coroutines the loader starts in
     * this scope.
     */
    fun loadFolder(folderUri: Uri, cont: Continuation<Any?>): Any? =
        suspend { coroutineScope { ImageFolderLoader(this@StorageRepository, folderUri).load(this) } }.startCoroutineUninterceptedOrReturn(cont)

    // Cache clearing
    fun clearAll() {
        dataSource.clearCache()
        // The entry and tree locks are taken inside the list lock; invalidate takes the three
        // locks one after another, never nested.
        synchronized(listLock) {
            listCache.clear()
            synchronized(entryLock) { entryCache.clear() }
            synchronized(treeLock) { treeCache.clear() }
        }
    }

    fun invalidate(invalidation: CacheInvalidation) {
        synchronized(listLock) {
            // A listing is dropped when its folder is named directly or lies inside any changed
            // subtree.
            listCache.keys.removeAll { key ->
                key in invalidation.contentUris || invalidation.subtreeUris.any { isWithin(it, key) }
            }
        }
        synchronized(entryLock) {
            // Direction is reversed here: a cached tree is dropped when any changed URI lies
            // inside its root, e.g. a change in "x:DCIM/Trips" drops the entry for root "x:DCIM".
            entryCache.keys.removeAll { key ->
                (invalidation.listingUris + invalidation.subtreeUris).any { isWithin(key, it) }
            }
        }
        synchronized(treeLock) {
            treeCache.keys.removeAll { key ->
                key in invalidation.contentUris || invalidation.subtreeUris.any { isWithin(it, key) }
            }
        }
        // Subtree URIs are not passed on; the data source only forgets the folders named as
        // content or listing.
        for (uri in invalidation.contentUris + invalidation.listingUris) {
            dataSource.invalidate(uri)
        }
    }

    fun notifyChanged(uri: Uri) {
        val parent = getParentUri(uri)
        val contentUris: Set<Uri>
        val listingUris: Set<Uri>
        // Without a parent id only the item's own subtree is cleared.
        if (parent != null) {
            contentUris = setOf(parent)
            listingUris = setOf(parent)
        } else {
            contentUris = emptySet()
            listingUris = contentUris
        }
        invalidate(CacheInvalidation(contentUris, listingUris, setOf(uri)))
    }

    fun notifyFolderChanged(uri: Uri) {
        // Clears the folder's own listing and node, but nothing inside it.
        invalidate(CacheInvalidation(setOf(uri), setOf(uri)))
    }

    fun getCachedPreview(uri: Uri): FolderResult? = getCachedEntry(uri) as? FolderResult

    fun getCachedEntry(uri: Uri): Any? {
        val now = System.currentTimeMillis()
        synchronized(entryLock) {
            val entry = entryCache[uri] ?: return null
            // Expired entries return null but stay in the map until overwritten or invalidated.
            return if (now - entry.timestamp < CACHE_TTL_MS) entry.value else null
        }
    }
}
