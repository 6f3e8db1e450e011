/*
 * Copies a photo to a destination through the repository's data source, then checks that the byte
 * count matches the expected size and that the saved file decodes as an image. A match returns a
 * JPEG photo media item, and anything else returns a failure asking for a retake.
 */
package unnamed

import android.net.Uri

internal class CopyAndVerifyPhoto(
    private val photoStorage: StorageRepository,
    private val sourceUri: Uri,
    private val destinationUri: Uri,
    private val expectedSize: Long?,
    private val fileName: String,
    private val captureUri: Uri
) {
    suspend operator fun invoke(): CopyResult {
        val source = photoStorage.dataSource
        // Copy the photo, then make sure the whole file arrived before checking what was saved.
        val copiedSize = source.copy(sourceUri, destinationUri)

        // A null expected size fails here, so a copy is never accepted without a size to compare
        // against.
        if (copiedSize <= 0L || expectedSize == null || copiedSize != expectedSize) {
            return CopyResult(4, null, "Failed to copy the complete photo. Please retake it.", false)
        }

        // Re-reads the stored size instead of relying on the count that the copy returned.
        val finalSize = source.getSize(destinationUri)
        val bitmapDecoded = source.isValidImage(destinationUri)

        return if (finalSize == expectedSize && bitmapDecoded) {
            captureUri.toString()
            CopyResult(
                2,
                MediaItem(destinationUri, fileName, MediaType.Photo, "image/jpeg"),
                null,
                true
            )
        } else {
            CopyResult(4, null, "Saved photo verification failed. Please retake it.", false)
        }
    }
}
