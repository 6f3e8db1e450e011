package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Re-encodes one export item as JPEG under a permit; gives the item with its bytes. */
class EncodeTask(
    private val permits: PermitSemaphore,
    private val exporter: ArchiveExporter,
    private val item: ExportItem,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Pair<Any?, Any?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Any?, Any?> =
        encodeJpeg(permits, exporter, item).let { Pair(it.info, it.bytes) }
}
