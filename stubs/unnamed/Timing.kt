// Stand-in for kotlin.time's TimeMark.elapsedNow().
package unnamed

import kotlin.time.Duration
import kotlin.time.TimeMark

object Timing {
    @JvmStatic
    fun elapsedSince(mark: TimeMark): Duration = mark.elapsedNow()
}
