/*
 * Holds all that one folder screen draws as an immutable value; Kotlin callers change it with the
 * data-class copy and Java callers with the static bit-mask copy. selectedFiles is a lazy per
 * instance, so each new state filters its own videos by its own selectedUris on first read, in
 * shown order.
 */
package unnamed

/**
 * One folder screen's state. images holds the subfolders (FileItem) and videos the photos
 * (MediaItem); the static copy keeps field k where bit k of mask is set.
 */
data class FolderState(
    @JvmField val title: String,
    @JvmField val folderUri: String?,
    @JvmField val targetUri: String?,
    @JvmField val images: List<*>,
    @JvmField val videos: List<*>,
    @JvmField val isLoading: Boolean,
    @JvmField val lastEvent: Any?,
    @JvmField val selectedUris: Set<String>,
    @JvmField val itemMenu: ItemMenu?,
    @JvmField val folderPicker: FolderPickerState?,
    @JvmField val sharedFile: SharedFile?,
    @JvmField val sharedFiles: List<*>?,
    @JvmField val scale: Float,
    @JvmField val textScale: Float,
    @JvmField val showFolders: Boolean,
    @JvmField val showPhotos: Boolean,
    @JvmField val compact: Boolean,
    @JvmField val message: String?,
) {
    /**
     * These are views over images and videos, not stored fields, so they always match those fields
     * and neither copy sets them separately.
     */
    val folders: List<*> get() = images
    val photos: List<*> get() = videos

    // The selected photos, in the order they are shown.
    @JvmField
    val selectedFiles: Lazy<List<Any?>> = lazy { videos.filter { (it as MediaItem).uri.toString() in selectedUris } }

    companion object {
        /** Field 16 has no value here and is always kept. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: FolderState, title: String?, folderUri: String?, targetUri: String?, images: List<*>?, videos: List<*>?,
            isLoading: Boolean, lastEvent: Any?, selectedUris: Set<*>?, itemMenu: ItemMenu?, folderPicker: FolderPickerState?,
            sharedFile: SharedFile?, sharedFiles: List<*>?, scale: Float, textScale: Float, showFolders: Boolean,
            showPhotos: Boolean, message: String?, mask: Int,
        ): FolderState {
            // Example: 261631 has bits 0 to 17 all set except bit 9 (512), so
            // FilesViewModelCallback's call keeps every field and replaces only folderPicker.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // For a clear bit the argument is taken; for title, images, videos and selectedUris a
            // null argument then throws, through !! or the cast to a non-null Set.
            return FolderState(
                if (keep(0)) s.title else title!!, if (keep(1)) s.folderUri else folderUri,
                if (keep(2)) s.targetUri else targetUri, if (keep(3)) s.images else images!!,
                if (keep(4)) s.videos else videos!!, if (keep(5)) s.isLoading else isLoading,
                if (keep(6)) s.lastEvent else lastEvent, if (keep(7)) s.selectedUris else selectedUris as Set<String>,
                if (keep(8)) s.itemMenu else itemMenu, if (keep(9)) s.folderPicker else folderPicker,
                if (keep(10)) s.sharedFile else sharedFile, if (keep(11)) s.sharedFiles else sharedFiles,
                if (keep(12)) s.scale else scale, if (keep(13)) s.textScale else textScale,
                if (keep(14)) s.showFolders else showFolders, if (keep(15)) s.showPhotos else showPhotos,
                s.compact, if (keep(17)) s.message else message,
            )
        }
    }
}
