// Stand-in for the suspend block of Compose's drag loop that awaits the next drag event from the channel.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class AwaitDragEventTask(private val channel: ReceiveChannel<Any?>, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = channel.receive()
}
