package unnamed

import kotlinx.coroutines.CoroutineScope

/** Lists the folders of one group: each folder with its children, in name order. */
class GroupScanLambda(
    private val group: List<ImageData>,
    private val repository: StorageRepository,
    parent: ImageData?,
) : suspend (CoroutineScope) -> List<Pair<ImageData?, List<ImageData>>> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<ImageData?, List<ImageData>>> =
        group.filter { it.isDirectory }.map { folder ->
            Pair(folder, repository.dataSource.listChildren(folder.uri).sortedWith(EntryComparator(repository)))
        }
}
