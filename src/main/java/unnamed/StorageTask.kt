package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Lists the folder tree below a root for the folder picker: the root first, then breadth-first. */
class StorageTask(
    private val storage: StorageRepository,
    private val treeUri: Uri,
    completion: Continuation<Any?>?,
    kind: Byte,
) : suspend (CoroutineScope) -> List<FileItem> {
    override suspend fun invoke(scope: CoroutineScope): List<FileItem> = storage.scanRoot(treeUri)?.nodes ?: emptyList()
}
