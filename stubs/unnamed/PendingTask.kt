// Stand-in for a queued update: its work, the deferred that receives the outcome, and the caller's context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

class PendingTask(
    @JvmField val block: (TaskState?) -> Any?,
    @JvmField val deferred: CompletableDeferred<Any?>,
    @JvmField val context: CoroutineContext
)
