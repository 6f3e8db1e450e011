// Stand-in for kotlin.time's TimeSource.Monotonic.markNow().
package unnamed

import kotlin.time.TimeMark
import kotlin.time.TimeSource

object MonotonicClock {
    fun now(): TimeMark = TimeSource.Monotonic.markNow()
}
