package unnamed

import kotlinx.coroutines.sync.Semaphore

/** Bounds how many encodes of an export hold their image at once. */
class PermitSemaphore(permits: Int) : Semaphore by Semaphore(permits)
