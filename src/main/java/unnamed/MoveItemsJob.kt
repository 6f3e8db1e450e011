/*
 * Saves each selected item into a destination folder and updates the owner's FolderState to match.
 * It marks the folder picker as busy, then saves the items in order and keeps one message for each
 * failure. If none failed, the saved items leave the listing and the selection, the picker closes,
 * and both folders are notified. If only some failed, it clears the selection, closes the picker
 * and refreshes the owner. If all failed, the picker stays open and shows the first message.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MoveItemsJob(
    private val owner: FolderViewModel,
    private val items: List<MediaItem>,
    private val destination: FileItem,
    private val sourceUri: Uri,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val folderCache = owner.folderRepository
        val state = owner.uiState

        val started = state.value as FolderState
        // With no picker open, folderPicker stays null and no busy state is shown.
        val startDialog = started.folderPicker
        state.update(started.copy(folderPicker = startDialog?.copy(inProgress = true)))

        val results = ArrayList<String>()
        for (item in items) {
            // The same source and destination rejects every item, so a non-empty list always ends
            // in the all-failed branch.
            val result = if (sourceUri == destination.uri) {
                MoveRejected("Choose a different destination folder.")
            } else {
                owner.moveUseCase.storage.savePhoto(item.uri, destination.uri, item.name)
            }
            // An OperationError counts as a failure just like a MoveRejected.
            when (result) {
                is OperationSuccess -> {}
                is OperationError -> results.add(result.message)
                is MoveRejected -> results.add(item.name + ": " + result.message)
            }
        }

        // An empty items list also lands here, removing nothing.
        if (results.isEmpty()) {
            // drop the moved files from the listing and from the selection
            val moved = items.map { it.uri }.toSet()
            val current = state.value as FolderState
            val remaining = current.videos.filter { (it as MediaItem).uri !in moved }
            // selectedUris holds strings, so the moved Uris are turned into strings before they
            // are subtracted.
            val selection = current.selectedUris
            state.update(current.copy(
                videos = remaining,
                selectedUris = selection - moved.map { it.toString() }.toSet(),
                folderPicker = null
            ))
            folderCache.notifyFolderChanged(destination.uri)
            folderCache.notifyFolderChanged(sourceUri)
        } else if (results.size < items.size) {
            state.update((state.value as FolderState).copy(selectedUris = emptySet(), folderPicker = null))
            owner.refresh()
        } else {
            val current = state.value as FolderState
            val dialog = current.folderPicker
            state.update(current.copy(folderPicker = dialog?.copy(inProgress = false, message = results.first())))
        }
    }

}
