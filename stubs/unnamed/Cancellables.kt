// Stand-in for the handle returned when there is nothing to cancel.
package unnamed

import kotlinx.coroutines.DisposableHandle

object Cancellables {
    @JvmField val NONE: DisposableHandle = DisposableHandle {}
}
