package unnamed

import kotlinx.coroutines.DisposableHandle

// Stand-in for a DisposableHandle that runs an action when disposed.
class CancellableWrapper(val action: () -> Unit) : DisposableHandle {
    override fun dispose() {
        action()
    }
}
