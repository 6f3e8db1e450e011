package unnamed

/**
 * How a zip is written: DefaultPhotoFilter for any photos, EmptyPredicate for JPG photos only.
 * DefaultPhotoFilter also tells which entries are JPG photos and which are photos at all.
 */
sealed interface PhotoFilter {
    companion object DefaultPhotoFilter : PhotoFilter {
        fun isJpg(entry: ZipEntrySource): Boolean =
            entry.path.substringAfterLast('.', "").lowercase().let { it == "jpg" || it == "jpeg" }

        fun isPhoto(entry: ZipEntrySource): Boolean = MediaTypes.isImage(null, entry.path)
    }
}
