/*
 * Declares suspend document calls over one ContentResolver; ArchiveExporter delegates every call
 * to an instance and opens that instance's resolver in prepare.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri

/** The uncached document operations behind CachingDocumentSource (see DocumentSource for each). */
interface DocumentBackend {
    val resolver: ContentResolver

    suspend fun getCachedChildren(uri: Uri): List<ImageData>
    suspend fun getCachedThumbnail(uri: Uri): ImageData?
    suspend fun queryDocument(uri: Uri, id: String): Uri?
    suspend fun loadDocument(uri: Uri): Long?
    suspend fun createDocument(uri: Uri, mimeType: String, name: String): Uri?
    suspend fun deleteDocument(uri: Uri): Boolean
    suspend fun renameDocument(uri: Uri, newName: String): Boolean
    suspend fun moveDocument(src: Uri, dstUri: Uri): Long
    suspend fun openFile(uri: Uri): Boolean
    suspend fun fetchRoot(uri: Uri): Boolean
    /**
     * fetchBatch and applyBatch share one shape, a target uri and its entries, and return a Long,
     * like the zip calls of DocumentSource.
     */
    suspend fun fetchBatch(uri: Uri, uris: List<ZipEntrySource>): Long
    suspend fun applyBatch(uri: Uri, uris: List<ZipEntrySource>): Long
}
