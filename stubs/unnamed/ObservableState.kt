// Stand-in for a hot flow (StateFlow) collected in continuation-passing form; the collection never completes.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class ObservableState(@JvmField val flow: SharedFlow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, cont: Continuation<Any?>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(cont)
}
