package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fills one folder card with its photo count and preview uris, where the card is still shown. */
class ItemTask(
    private val owner: FolderViewModel,
    private val folder: FileItem,
    completion: Continuation<Any?>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val summary = owner.folderRepository.getFolderSummary(folder.uri)
        val card = FileItem(folder.uri, folder.name, folder.path, folder.depth, summary.count,
            summary.imageUris.firstOrNull(), summary.imageUris, true)
        val current = owner.uiState.value as FolderState
        owner.uiState.update(current.copy(images = current.images.map { if ((it as FileItem).uri == folder.uri) card else it }))
    }
}
