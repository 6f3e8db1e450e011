// Stand-in for the per-event step of SuspendTask 11: an event that passes the filter goes through the transform.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class EventDispatchTask(
    scope: CoroutineScope,
    ref: EventSourceRef,
    @JvmField val filter: Function1<Any?, Any?>,
    @JvmField val transform: Transform,
    completion: Continuation<Any?>?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (filter.invoke(value) == true) transform.apply(value)
    }
}
