// Stand-in for the coroutineScope body of SuspendTask 12: each event is remembered, stamped, then bridged.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedTask(
    @JvmField val events: EventSource,
    @JvmField val producer: SessionFlowTask,
    @JvmField val bridge: SessionBridge,
    @JvmField val ref: EventSourceRef,
    @JvmField val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        events.flow.collect {
            ref.latest = it
            producer(it)
            bridge.deliver(it)
        }
    }
}
