package unnamed

import android.net.Uri
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * One storage job that the folder screen starts (a suspend call), then how it ended: a failed
 * result's message, or the folder reloaded (which clears the message and the pending name).
 */
class FolderScreenJob(
    private val owner: FolderViewModel,
    private val job: suspend () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = job()
        if (result is OperationResult && !result.success) {
            owner.uiState.update((owner.uiState.value as FolderState).copy(message = result.message))
        } else {
            owner.refresh()
        }
    }

    companion object {
        @JvmStatic
        fun launch(owner: FolderViewModel, job: suspend () -> Any?) {
            Scopes.viewModelScope(owner).launch(block = FolderScreenJob(owner, job))
        }

        /** The photos re-encoded as JPEG (SuspendTask 10) into a new zip in folderUri, named as Zip names it. */
        @JvmStatic
        fun jpegZip(owner: FolderViewModel, folderUri: Uri, name: String, photos: List<*>) = launch(owner) {
            val exporter = ArchiveExporter(SafDocumentBackend(owner.context.contentResolver))
            val writer = ZipWriter { zipUri, entries, _ ->
                val items = entries.map { ImageInfo(it.uri, it.path) }
                coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTask(exporter, zipUri, items, null, 10).invoke(this, it) } }
                ZipResult(0, zipUri, null, true)
            }
            owner.shareUseCase.storage.createZip(folderUri, ZipExporter.sanitizeZipName(name), "Select at least one image.", writer) {
                photos.map { ZipEntrySource((it as MediaItem).uri, it.name) }
            }
        }
    }
}
