package unnamed

import android.net.Uri

/** The documents the repository works on (folders and files of the Storage Access Framework). */
interface DocumentSource {
    suspend fun listChildren(uri: Uri): List<ImageData>
    suspend fun getDocument(uri: Uri): ImageData?
    suspend fun createDirectory(parentUri: Uri, name: String): Uri?
    suspend fun getSize(uri: Uri): Long?
    suspend fun createFile(parentUri: Uri, mimeType: String, name: String): Uri?
    suspend fun delete(uri: Uri): Boolean
    suspend fun rename(uri: Uri, name: String): Boolean

    /** Copies the bytes of source into target; the byte count, or -1 when the copy failed. */
    suspend fun copy(source: Uri, target: Uri): Long
    fun invalidate(uri: Uri)
    fun clearCache()
    suspend fun isReadable(uri: Uri): Boolean
    suspend fun isValidImage(uri: Uri): Boolean

    /** Writes the entries into the zip at archiveUri, compressed; the bytes stored, or -1. */
    suspend fun capturePhoto(archiveUri: Uri, entries: List<ZipEntrySource>): Long

    /** Writes the entries into the zip at archiveUri as they are (JPEG needs no compression). */
    suspend fun moveDocument(archiveUri: Uri, entries: List<ZipEntrySource>): Long
}
