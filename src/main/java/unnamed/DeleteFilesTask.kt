/*
 * Runs as a coroutine body: deletes each item through the view model's storage, then makes one
 * state update and asks the view model to reload.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes the selected files, clears the selection and reloads; any file left posts the message. */
class DeleteFilesTask(
    private val owner: FolderViewModel,
    private val items: List<*>,
    private val failureMessage: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = owner.deleteUseCase.storage
        var failed = false
        for (item in items) {
            // A failed deletion does not stop the loop; later items are still tried.
            if (!repository.deleteDocument((item as MediaItem).uri)) failed = true
        }
        val current = owner.uiState.value as FolderState
        owner.uiState.update(current.copy(selectedUris = emptySet(), message = if (failed) failureMessage else current.message))
        owner.refresh()
    }
}
