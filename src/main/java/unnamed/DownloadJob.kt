package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes a copy of one item into the target folder under name (the provider adds the extension of
 * its MIME type); with move the original is deleted afterwards.
 */
class DownloadJob(
    private val owner: FolderViewModel,
    private val move: Boolean,
    private val target: Uri,
    private val name: String,
    private val item: MediaItem,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = owner.copyUseCase.storage
        val source = repository.dataSource
        val created = source.createFile(target, item.mimeType, name)
        val copied = if (created == null) -1L else source.copy(item.uri, created)
        if (copied < 0L) {
            if (created != null) source.delete(created)
            val current = owner.uiState.value as FolderState
            owner.uiState.update(current.copy(message = "Could not copy the photo data."))
            return
        }
        repository.notifyFolderChanged(target)
        if (move && source.delete(item.uri)) {
            owner.refresh()
        }
    }
}
