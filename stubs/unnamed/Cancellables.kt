package unnamed

import kotlinx.coroutines.DisposableHandle

// Stand-in for the handle returned when there is nothing to cancel.
object Cancellables {
    @JvmField val NONE: Cancellable = object : DisposableHandle {
        override fun dispose() {
        }
    }
}
