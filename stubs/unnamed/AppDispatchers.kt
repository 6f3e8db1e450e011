// Stand-in for kotlinx's Dispatchers.Default.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
}
