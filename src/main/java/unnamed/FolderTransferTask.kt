package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Zips the selected photos into the folder; the zip shows after a reload, a failure as the message. */
class FolderTransferTask(
    private val owner: FolderViewModel,
    private val folderUri: Uri,
    private val folderName: String,
    private val items: List<*>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        FolderScreenJob(owner) { owner.shareUseCase.createZip(folderUri, folderName, items) }.invoke(scope)
}
