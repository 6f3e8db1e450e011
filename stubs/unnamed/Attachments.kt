// Stand-in for the image loader's Lifecycle.awaitStarted.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object Attachments {
    /** Suspends until the lifecycle is at least STARTED. */
    @JvmStatic
    suspend fun attach(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine { cont ->
                observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) cont.resume(Unit)
                }
                lifecycle.addObserver(observer!!)
            }
        } finally {
            observer?.let(lifecycle::removeObserver)
        }
    }
}
