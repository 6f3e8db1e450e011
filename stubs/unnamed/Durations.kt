// Stand-in for kotlin.time's Duration.inWholeMilliseconds.
package unnamed

import kotlin.time.Duration

object Durations {
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
