// Stand-in for kotlin's SuspendLambda: a suspend block whose create copies it for one run.
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : ContinuationBase(completion) {
    abstract fun create(completion: Continuation<*>, value: Any?): Continuation<Unit>
}
