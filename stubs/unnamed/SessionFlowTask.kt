// Stand-in for the producer of a sync session: stamps each event with the clock's time.
package unnamed

import kotlin.coroutines.Continuation

class SessionFlowTask(
    @JvmField val clock: () -> Long,
    @JvmField val session: SyncSession,
    completion: Continuation<Any?>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        session.times.add(clock())
    }
}
