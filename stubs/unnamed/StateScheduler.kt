// Stand-in for a scheduler that raises a waiting flag and keeps the parked caller until it resumes it.
package unnamed

import kotlinx.coroutines.CancellableContinuation

class StateScheduler {
    @JvmField val state = SchedulerState()
    @JvmField var continuation: CancellableContinuation<Unit>? = null
}
