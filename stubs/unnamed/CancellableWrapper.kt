// Stand-in for a DisposableHandle that runs an action when disposed.
package unnamed

import kotlinx.coroutines.DisposableHandle

class CancellableWrapper(val action: () -> Unit) : DisposableHandle {
    override fun dispose() {
        action()
    }
}
