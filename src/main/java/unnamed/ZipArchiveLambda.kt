/*
 * Writes the given photos into a ZIP archive at archiveUri through the repository's dataSource,
 * using a different dataSource call depending on the kind of PhotoFilter. It reports an
 * ExportResult that carries either the new archive as a MediaItem or an error message.
 */
package unnamed

import android.net.Uri
import unnamed.PhotoFilter.DefaultPhotoFilter

class ZipArchiveLambda(
    val state: PhotoFilter,
    val source: StorageRepository,
    val archiveUri: Uri,
    val photos: List<ZipEntrySource>,
    val fileName: String
) : suspend () -> ExportResult {

    override suspend fun invoke(): ExportResult {
        val dataSource = source.dataSource
        // Number of bytes written to the archive.
        val written: Long = when (state) {
            DefaultPhotoFilter -> dataSource.capturePhoto(archiveUri, photos)
            is EmptyPredicate -> dataSource.moveDocument(archiveUri, photos)
        }
        // A written size of zero or less counts as failure, and no MediaItem is returned.
        if (written <= 0L) {
            return ExportResult(2, null, "Could not write photos to ZIP archive.", false)
        }
        return ExportResult(
            4,
            MediaItem(archiveUri, fileName, MediaType.Archive, "application/zip"),
            null,
            true
        )
    }
}
