package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The folder-list screen: the folders below a root, the dialogs over them and the move sheet. */
class FoldersViewModel(@JvmField val repository: StorageRepository, private val rootUri: Uri) : ViewModel() {
    @JvmField
    val uiState = UiStateFlow(FoldersUiState(emptyList<Any?>(), null, null, false, null, false, null, null, null, null, null, 1f, 1f, null, null, false))

    @JvmField
    val folderTreeUseCase = ZipExporter(repository, 0)

    @JvmField
    val moveUseCase = ZipExporter(repository, 3)

    // The cached folder previews, by folder uri; a null entry counts as none.
    @Suppress("UNCHECKED_CAST")
    val thumbnailCache: MutableMap<Uri, Any?> get() = repository.entryCache as MutableMap<Uri, Any?>

    private fun change(mask: Int, renameTarget: Any? = null, deleteTarget: Any? = null, showCreate: Boolean = false) {
        uiState.update(FoldersUiState.copy(uiState.value as FoldersUiState, renameTarget, deleteTarget, showCreate, null, false,
            null, null, null, null, null, 0f, 0f, null, null, false, mask))
    }

    fun dismissRenameDialog() = change(0xFFFF - 2)

    fun dismissDeleteDialog() = change(0xFFFF - 4)

    fun showCreateDialog() = change(0xFFFF - 8, showCreate = true)

    fun dismissCreateDialog() = change(0xFFFF - 8)

    fun dismissRenameFileDialog() = change(0xFFFF - 16)

    fun dismissDeleteFileDialog() = change(0xFFFF - 64)

    companion object {
        /** Lists the folders below the root again. */
        @JvmStatic
        fun refreshFolders(viewModel: FoldersViewModel) {
            viewModel.viewModelScope.launch {
                val folders = viewModel.repository.scanRoot(viewModel.rootUri)?.nodes ?: emptyList()
                val s = viewModel.uiState.value as FoldersUiState
                viewModel.uiState.update(FoldersUiState(folders, s.renameTarget, s.deleteTarget, s.showCreateDialog,
                    s.renameFileTarget, false, s.deleteFileTarget, s.selectedFolder, s.selectedPhoto, s.pendingName,
                    s.folderPicker, s.scale, s.textScale, s.detail, s.message, s.compact))
            }
        }
    }
}
