package unnamed

/** The folder picker of a move: what is moved, the folders to choose from, its busy flag and message. */
data class FolderPickerState(
    @JvmField val item: Any?,
    @JvmField val items: List<*>,
    @JvmField val folders: List<*>,
    @JvmField val inProgress: Boolean,
    @JvmField val message: String?,
) {
    /** Bit k of mask set: the k-th value takes its default; the picker opens busy, with no message. */
    constructor(item: Any?, items: List<*>?, folders: List<*>?, mask: Int) : this(
        if (mask and 1 != 0) null else item,
        if (mask and 2 != 0) emptyList<Any?>() else items!!,
        if (mask and 4 != 0) emptyList<Any?>() else folders!!,
        true,
        null,
    )

    companion object {
        /** Folders replace the list when given; the busy flag and the message always change. */
        @JvmStatic
        fun copy(s: FolderPickerState, folders: List<*>?, inProgress: Boolean, message: String?, mask: Int) =
            s.copy(folders = folders ?: s.folders, inProgress = inProgress, message = message)
    }
}
