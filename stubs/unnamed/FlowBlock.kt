// Stand-in for the empty body of a file coordinator's `flow {}` of update notifications.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class FlowBlock(arity: Int, completion: Continuation<Any?>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
    }
}
