/*
 * Builds a zip of a folder's photos with storage.zipItems, in either a JPG-only or a general mode.
 */
package unnamed

import android.net.Uri

internal suspend fun ZipExporter.loadPhotos(
    folderUri: Uri,
    treeUri: Uri,
    folderName: String,
    localPhotosOnly: Boolean,
): Any =
    if (localPhotosOnly) {
        // Local mode lists children through collectImageEntries and keeps only what PhotoFilter.isJpg
        // accepts.
        storage.zipItems(
            treeUri = treeUri,
            folderName = folderName,
            emptyMessage = "No JPG photos found in this folder.",
            accept = PhotoFilter::isJpg,
            listChildren = { parent -> storage.collectImageEntries(folderUri, parent) },
        )
    } else {
        // Otherwise children come from collectMediaEntries, and PhotoFilter.isPhoto decides which go in.
        storage.zipItems(
            treeUri = treeUri,
            folderName = folderName,
            emptyMessage = "No photos found in this folder.",
            accept = PhotoFilter::isPhoto,
            listChildren = { parent -> storage.collectMediaEntries(folderUri, parent) },
        )
    }
