// Stand-in for kotlinx's FlowCollector as the code names it: onEvent is emit.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface Query : FlowCollector<Any?> {
    suspend fun onEvent(value: Any?): Any?

    override suspend fun emit(value: Any?) {
        onEvent(value)
    }
}
