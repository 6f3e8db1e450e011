package unnamed

import android.content.ContentResolver
import android.net.Uri

/** Writes a JPEG zip through the document backend. */
class ArchiveExporter(private val backend: DocumentBackend) : DocumentBackend by backend {
    val contentResolver: ContentResolver get() = backend.resolver

    /** Checks that the archive opens for writing, without truncating it, before anything is encoded. */
    fun prepare(archiveUri: Uri) {
        contentResolver.openFileDescriptor(archiveUri, "rw")?.close()
            ?: throw IllegalStateException("Could not open archive for writing")
    }
}
