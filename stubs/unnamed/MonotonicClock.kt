package unnamed

import kotlin.time.TimeMark
import kotlin.time.TimeSource

// Stand-in for kotlin.time's TimeSource.Monotonic.markNow().
object MonotonicClock {
    fun now(): TimeMark = TimeSource.Monotonic.markNow()
}
