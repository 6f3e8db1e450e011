// Stand-in for the subsampling viewer's decode dispatcher: kotlinx's IO dispatcher.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    @JvmField val shared: CoroutineContext = Dispatchers.IO
}
