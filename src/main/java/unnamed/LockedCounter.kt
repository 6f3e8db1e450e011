package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(source: String) {

    val mutex = Mutex()
    val flow = BlockFlow(FlowBlock(2, null), 1)

    val counter = CounterBox(2)
    /**
     * Throws ClassCastException if counter.value holds anything other than an AtomicInteger.
     */
    val count: Int? get() = (counter.value as AtomicInteger).get()

    suspend fun <T> lockAndRun(action: suspend () -> T) = mutex.withLock {
        action()
    }

    // runs the action whether or not the lock was free; it only unlocks what it got
    suspend fun <T> runIfLocked(action: suspend (locked: Boolean) -> T): T {
        // tryLock never suspends, so the action sees false while another caller holds the mutex.
        val locked = mutex.tryLock()
        try {
            return action(locked)
        }
        finally {
            // Unlocking a mutex this call never acquired would throw or release another holder's
            // lock.
            if (locked)
                mutex.unlock()
        }
    }

}
