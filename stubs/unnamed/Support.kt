// Stand-in for kotlinx's withContext/async/awaitAll and kotlin's areEqual, called with a continuation passed by hand.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

@Suppress("UNCHECKED_CAST")
object Support {
    fun withContext(context: CoroutineContext, block: Any, cont: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(cont)

    /** async(scope, context, block) with the default-argument mask: bit 0 keeps the empty context. */
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Any?)

    fun awaitAll(deferreds: List<*>, cont: Continuation<Any?>): Any? =
        suspend { (deferreds as List<Deferred<Any?>>).awaitAll() }.startCoroutineUninterceptedOrReturn(cont)

    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
