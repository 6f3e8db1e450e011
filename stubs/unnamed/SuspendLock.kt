// Stand-in for kotlinx's Mutex() as a class.
package unnamed

import kotlinx.coroutines.sync.Mutex

class SuspendLock : Mutex by Mutex()
