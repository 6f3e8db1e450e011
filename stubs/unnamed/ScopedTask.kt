// Stand-in for the coroutineScope body of SuspendTask 12: each event is stamped, then bridged.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedTask(
    @JvmField val events: EventSource,
    @JvmField val producer: SessionFlowTask,
    @JvmField val bridge: SessionBridge,
    ref: EventSourceRef,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        events.flow.collect {
            producer(it)
            bridge.deliver(it)
        }
    }
}
