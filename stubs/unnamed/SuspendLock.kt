package unnamed

import kotlinx.coroutines.sync.Mutex

// Stand-in for kotlinx's Mutex() as a class.
class SuspendLock : Mutex by Mutex()
