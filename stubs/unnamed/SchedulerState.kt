// Stand-in for a scheduler's observable state: its waiting flag.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class SchedulerState {
    @JvmField val flag = MutableStateFlow(false)
}
