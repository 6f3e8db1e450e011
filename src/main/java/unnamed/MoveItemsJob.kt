package unnamed

import android.net.Uri

class MoveItemsJob(
    private val owner: FilesViewModel,
    private val items: List<MediaItem>,
    private val destination: Folder,
    private val sourceUri: Uri
) {

    suspend fun run() {
        val folderCache = owner.folderCache
        val state = owner.state

        val started = state.value
        val startDialog = state.value.dialog
        // Marks the open dialog busy before the moves start; a null dialog stays null.
        state.value = started.copy(dialog = startDialog?.copy(inProgress = true))

        val results = ArrayList<String>()
        for (item in items) {
            // When source and destination match, every item fails, so the all-failed branch shows
            // this message.
            val result = if (sourceUri == destination.uri) {
                MoveError("Choose a different destination folder.")
            } else {
                owner.fileOps.client.move(item.uri, destination.uri, item.name)
            }
            // A MoveMessage counts as a failure just like a MoveError.
            when (result) {
                is MoveDone -> {}
                is MoveMessage -> results.add(result.message)
                is MoveError -> results.add(item.name + ": " + result.message)
            }
        }

        // Every item moved, so the listing is patched locally instead of reloaded.
        if (results.isEmpty()) {
            // drop the moved files from the listing and from the selection
            val moved = items.map { it.uri }.toSet()
            // State is read again because it may have changed while the moves ran.
            val current = state.value
            val remaining = state.value.files.filter { it.uri !in moved }
            val selection = state.value.selection
            state.value = current.copy(
                files = remaining,
                selection = selection - moved.map { it.toString() }.toSet(),
                dialog = null
            )
            folderCache.refresh(destination.uri, null)
            folderCache.refresh(sourceUri, null)
        } else if (results.size < items.size) {
            state.value = state.value.copy(selection = emptySet(), dialog = null)
            owner.reload()
        } else {
            // Nothing moved, so the dialog stays open and shows the first failure.
            val current = state.value
            val dialog = state.value.dialog
            state.value = current.copy(dialog = dialog?.copy(inProgress = false, message = results.first()))
        }
    }

}
