/*
 * Starts the query at once when replayCount is positive; otherwise it sends STOP after
 * stopTimeout, then suspends before the reset.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand

suspend fun SharingStartedLoop(query: Query, replayCount: Int, config: SharingConfig) {
    if (replayCount > 0) {
        query.onEvent(SharingCommand.START)
        return
    }

    val stopTimeout = config.stopTimeout
    delay(stopTimeout)
    query.onEvent(SharingCommand.STOP)

    delay(Long.MAX_VALUE)
    query.onEvent(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
