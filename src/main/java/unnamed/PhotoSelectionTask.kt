package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * Zips the selected files of a folder through the [StorageRepository].
 *
 * @param variant 0 accepts JPG photos only, any other value accepts any image.
 */
class PhotoSelectionTask(
  private val context: ZipExporter,
  private val folderUri: Uri,
  private val folderName: String,
  private val selectedFiles: List<MediaItem>,
  completion: Continuation<Any?>?,
  private val variant: Byte,
) : suspend () -> Any {
  override suspend fun invoke(): Any {
    val repository: StorageRepository = context.repository
    // Both branches zip the same selected files. Only the filter and the empty-selection message
    // differ.
    return when (variant.toInt()) {
      0 -> {
        // variant is also handed on to ZipItemsBlock.
        return repository.zipItems(
          folderUri,
          folderName,
          "Select at least one JPG photo.",
          filter = EmptyPredicate(),
          onProgress = ZipItemsBlock(selectedFiles, repository, null, variant),
        )
      }

      else -> {
        return repository.zipItems(
          folderUri,
          folderName,
          "Select at least one image.",
          filter = PhotoFilter,
          onProgress = ZipItemsBlock(selectedFiles, repository, null, variant),
        )
      }
    }
  }
}
