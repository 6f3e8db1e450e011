package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

// Stand-in for the subsampling viewer's decode dispatcher: kotlinx's IO dispatcher.
object BackgroundDispatcher {
    @JvmField val shared: CoroutineContext = Dispatchers.IO
}
