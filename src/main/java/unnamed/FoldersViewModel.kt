package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The folder-list screen: the folders below a root and its own photos, the dialogs over them and the move sheet. */
class FoldersViewModel(@JvmField val repository: StorageRepository, @JvmField val rootUri: Uri) : ViewModel() {
    @JvmField
    val uiState = UiStateFlow(FoldersUiState(emptyList<Any?>(), null, null, false, null, true, null, null, null, null, null, 1f, 1f, emptyList<Any?>(), null, false))

    @JvmField
    val folderTreeUseCase = ZipExporter(repository, 0)

    @JvmField
    val moveUseCase = ZipExporter(repository, 3)

    // The cached folder previews, by folder uri; a null entry counts as none.
    @Suppress("UNCHECKED_CAST")
    val thumbnailCache: MutableMap<Uri, Any?> get() = repository.entryCache as MutableMap<Uri, Any?>

    private fun change(
        mask: Int, renameTarget: Any? = null, deleteTarget: Any? = null, showCreate: Boolean = false, renameFileTarget: Any? = null,
        deleteFileTarget: Any? = null, picker: FolderPickerState? = null, message: String? = null,
    ) {
        uiState.update(FoldersUiState.copy(uiState.value as FoldersUiState, renameTarget, deleteTarget, showCreate, renameFileTarget, false,
            deleteFileTarget, null, null, null, picker, 0f, 0f, null, message, false, mask))
    }

    fun showRenameDialog(folder: FileItem) = change(0xFFFF - 2, renameTarget = folder)

    fun showDeleteDialog(folder: FileItem) = change(0xFFFF - 4, deleteTarget = folder)

    fun showRenameFileDialog(photo: MediaItem) = change(0xFFFF - 16, renameFileTarget = photo)

    fun showDeleteFileDialog(photo: MediaItem) = change(0xFFFF - 64, deleteFileTarget = photo)

    /** Opens the move sheet for a folder or a photo; SuspendTask 3 then lists the tree into it. */
    fun showMoveSheet(item: Any) {
        change(0xFFFF - 1024, picker = FolderPickerState(item, null, null, 6))
        Dispatch.launch(Scopes.viewModelScope(this), null, SuspendTask(this, rootUri, Transform { null }, null, 3), 3)
    }

    /** Moves the sheet's folder (SuspendTask 5) or photo (SuspendTask 4) out of its parent into target. */
    fun moveTo(target: FileItem) {
        val item = (uiState.value as FoldersUiState).folderPicker!!.item
        val uri = if (item is FileItem) item.uri else (item as MediaItem).uri
        val kind: Byte = if (item is FileItem) 5 else 4
        Dispatch.launch(Scopes.viewModelScope(this), null, SuspendTask(this, item, repository.getParentUri(uri) ?: rootUri, target, null, kind), 3)
    }

    /** Runs a storage job, then shows a failed result's message or lists the folders again. */
    fun run(job: suspend () -> Any?) {
        viewModelScope.launch {
            val result = job()
            if (result is OperationResult && !result.success) change(0xFFFF - 16384, message = result.message) else refreshFolders(this@FoldersViewModel)
        }
    }

    fun dismissRenameDialog() = change(0xFFFF - 2)

    fun dismissDeleteDialog() = change(0xFFFF - 4)

    fun showCreateDialog() = change(0xFFFF - 8, showCreate = true)

    fun dismissCreateDialog() = change(0xFFFF - 8)

    fun dismissRenameFileDialog() = change(0xFFFF - 16)

    fun dismissDeleteFileDialog() = change(0xFFFF - 64)

    companion object {
        /** Lists the folders below the root and the root's own photos again. */
        @JvmStatic
        fun refreshFolders(viewModel: FoldersViewModel) {
            viewModel.viewModelScope.launch {
                // The root's cached listing and tree go first, so the list reads the disk (as FolderViewModel.refresh does).
                viewModel.repository.notifyFolderChanged(viewModel.rootUri)
                val folders = viewModel.repository.scanRoot(viewModel.rootUri)?.nodes ?: emptyList()
                val photos = coroutineScope { ImageFolderLoader(viewModel.repository, viewModel.rootUri).load(this) }.videos
                    .filter { it.type == MediaType.Photo }
                val s = viewModel.uiState.value as FoldersUiState
                viewModel.uiState.update(FoldersUiState(folders, s.renameTarget, s.deleteTarget, s.showCreateDialog,
                    s.renameFileTarget, false, s.deleteFileTarget, s.selectedFolder, s.selectedPhoto, s.pendingName,
                    s.folderPicker, s.scale, s.textScale, photos, s.message, s.compact))
            }
        }
    }
}
