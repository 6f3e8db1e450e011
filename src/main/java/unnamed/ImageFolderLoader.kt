package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ImageFolderLoader(
  private val repository: StorageRepository,
  private val folderUri: Uri,
) {
  suspend fun load(scope: CoroutineScope): FolderResult {
    // A cached preview skips both data source queries and is returned without being re-stored.
    repository.getCachedPreview(folderUri)?.let { cached ->
      return cached
    }
    // The display name lookup runs in scope while the images are collected. Both must finish
    // before the result is built.
    val displayNameDeferred =
      scope.async {
        repository.dataSource.getDisplayName(folderUri)
      }
    val images = repository.dataSource.collectImages(folderUri)
    val displayName = displayNameDeferred.await()
    // files keeps supported items and photos filters separately, so one image can land in either
    // list or both.
    val files =
      images
        .filter { it.isSupported() }
        .map { image ->
          FileItem(
            image.uri,
            StorageRepository.cleanDisplayName(image),
            StorageRepository.cleanDisplayName(image),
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
          MediaTypes.isPhotoCandidate(it.mimeType, it.displayName) ||
            MediaTypes.isZipCandidate(it.mimeType, it.displayName)
        }
        .map { image ->
          val isZip = MediaTypes.isZipCandidate(image.mimeType, image.displayName)
          MediaItem(
            uri = image.uri,
            displayName = image.displayName,
            type = if (isZip) MediaType.Archive else MediaType.Photo,
            mimeType =
              if (isZip) {
                "application/zip"
              } else {
                // A blank MIME type falls back to image/jpeg. Archives always report
                // application/zip.
                image.mimeType.takeIf { it.isNotBlank() } ?: "image/jpeg"
              },
          )
        }
        .sortedWith(ItemComparator(4))
    return FolderResult(displayName = displayName, files = files, mediaItems = photos).also {
      val storedAt = System.currentTimeMillis()
      // Only the cache put is under cacheLock. Two concurrent loads of one folder may both scan,
      // and the later put wins.
      synchronized(repository.cacheLock) {
        repository.previewCache.put(folderUri, CachedPreview(it, storedAt))
      }
    }
  }
}
