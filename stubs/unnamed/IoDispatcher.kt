// Stand-in for kotlinx's Dispatchers.IO.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcher {
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}
