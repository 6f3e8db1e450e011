package unnamed

import kotlinx.coroutines.delay

suspend fun SharingStartedLoop(query: Query, replayCount: Int, config: SharingConfig) {
    if (replayCount > 0) {
        query.process(SharingCommand.START)
        return
    }

    // A positive replay count starts sharing at once and never issues a stop.
    val stopTimeout = config.stopTimeout
    delay(stopTimeout)
    query.process(SharingCommand.STOP)

    // Suspends until cancelled in practice; cancellation throws here, so the reset below is
    // skipped.
    delay(Long.MAX_VALUE)
    query.process(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
