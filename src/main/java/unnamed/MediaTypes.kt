package unnamed

/** What a document is, by its MIME type, or by its name's extension when the type is blank. */
object MediaTypes {
    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "heic", "heif", "gif", "bmp")

    fun isImage(mimeType: String?, name: String): Boolean =
        if (mimeType.isNullOrBlank()) name.substringAfterLast('.', "").lowercase() in IMAGE_EXTENSIONS
        else mimeType.startsWith("image/")

    fun isZip(mimeType: String?, name: String): Boolean =
        if (mimeType.isNullOrBlank()) name.endsWith(".zip", ignoreCase = true) else mimeType == "application/zip"

    /** Photos and zip archives, the files a folder shows. */
    fun isSupported(mimeType: String?, name: String): Boolean = isImage(mimeType, name) || isZip(mimeType, name)
}
