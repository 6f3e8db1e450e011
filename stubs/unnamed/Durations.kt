package unnamed

import kotlin.time.Duration

// Stand-in for kotlin.time's Duration.inWholeMilliseconds.
object Durations {
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
