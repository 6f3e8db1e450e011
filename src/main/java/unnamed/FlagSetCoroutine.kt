package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun setFlag(scheduler: StateScheduler) {
    // Raise the flag and park until the scheduler resumes the stored continuation
    return suspendCancellableCoroutine<Unit> { cont ->
        scheduler.state.flag.value = true
        // The caller stays suspended until the scheduler resumes this continuation or it is
        // cancelled.
        scheduler.continuation = cont
    }
}

suspend fun run(t: Task): Failure = t.execute()
