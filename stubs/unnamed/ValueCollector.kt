// Stand-in for kotlinx's FlowCollector as the code calls it, with the continuation passed by hand.
package unnamed

import kotlin.coroutines.Continuation

interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
