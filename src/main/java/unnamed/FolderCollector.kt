package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the folder screen observing one of its saved arguments (kind as in FlowStarter). */
class FolderCollector(
    private val owner: FolderViewModel,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FlowStarter(owner, kind).run()
}
