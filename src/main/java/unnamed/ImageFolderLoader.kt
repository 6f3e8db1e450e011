/*
 * Builds the listing of one folder: returns the repository's cached preview if there is one,
 * otherwise lists the children once and splits them into sorted subfolder cards and sorted image
 * or zip items. The result is then cached with its store time in entryCache.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ImageFolderLoader(
  private val repository: StorageRepository,
  private val folderUri: Uri,
) {
  suspend fun load(scope: CoroutineScope): FolderResult {
    repository.getCachedPreview(folderUri)?.let { cached ->
      return cached
    }
    // Started in the caller's scope so the name lookup overlaps the child listing.
    val displayNameDeferred =
      scope.async {
        repository.getDisplayName(folderUri)
      }
    val images = repository.dataSource.listChildren(folderUri)
    val displayName = displayNameDeferred.await()
    // files holds the subfolder cards; their counts and previews are filled in later.
    val files =
      images
        .filter { it.isDirectory }
        .map { image ->
          FileItem(
            image.uri,
            repository.cleanDisplayName(image),
            repository.cleanDisplayName(image),
            0,
            0,
            null,
            emptyList(),
            false,
          )
        }
        .sortedWith(ItemComparator(3))

    val photos =
      images
        .filter {
          // A child that passes either test becomes one MediaItem; other files are dropped.
          MediaTypes.isImage(it.mimeType, it.displayName) ||
            MediaTypes.isZip(it.mimeType, it.displayName)
        }
        .map { image ->
          val isZip = MediaTypes.isZip(image.mimeType, image.displayName)
          MediaItem(
            image.uri,
            image.displayName,
            if (isZip) MediaType.Archive else MediaType.Photo,
              if (isZip) {
                "application/zip"
              } else {
                // Zips always get application/zip; an image with a blank type falls back to
                // image/jpeg.
                image.mimeType.takeIf { it.isNotBlank() } ?: "image/jpeg"
              },
          )
        }
        .sortedWith(ItemComparator(4))
    return FolderResult(displayName, files, photos).also {
      val storedAt = System.currentTimeMillis()
      // Only the cache put is under entryLock. Two concurrent loads of one folder may both scan,
      // and the later put wins.
      synchronized(repository.entryLock) {
        repository.entryCache.put(folderUri, CacheEntry(it, storedAt))
      }
    }
  }
}
