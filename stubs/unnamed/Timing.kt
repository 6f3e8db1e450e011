package unnamed

import kotlin.time.Duration
import kotlin.time.TimeMark

// Stand-in for kotlin.time's TimeMark.elapsedNow().
object Timing {
    @JvmStatic
    fun elapsedSince(mark: TimeMark): Duration = mark.elapsedNow()
}
