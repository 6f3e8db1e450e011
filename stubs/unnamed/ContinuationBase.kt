// Stand-in for kotlin's BaseContinuationImpl: a hand-written state machine that resumes its completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    /** Runs on the context's dispatcher when it asks for one; a failure reaches invokeSuspend as Failure. */
    override fun resumeWith(result: Result<Any?>) {
        val value = result.getOrElse { Failure(it) }
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeNow(value) })
        } else {
            resumeNow(value)
        }
    }

    private fun resumeNow(value: Any?) {
        val outcome = try {
            invokeSuspend(value)
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
