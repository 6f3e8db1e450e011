package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

/** Loads one folder of the gallery screen: its title, subfolder cards and photos. */
class GalleryTask(
    private val owner: FolderViewModel,
    private val folderUri: String,
    completion: Continuation<Any?>?,
    kind: Byte,
) : suspend () -> FolderResult {
    override suspend fun invoke(): FolderResult =
        coroutineScope { ImageFolderLoader(owner.folderRepository, Uri.parse(folderUri)).load(this) }
}
