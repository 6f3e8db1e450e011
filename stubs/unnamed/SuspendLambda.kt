// Stand-in for kotlin's SuspendLambda: a suspend block whose create copies it for one run.
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<Any?>?) : ContinuationBase(completion) {
    open fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> =
        throw UnsupportedOperationException("create(Continuation, Object) has not been overridden")
}
