/*
 * Checks lock-guarded counting, a lifecycle observer adapter and a saved-state restarter, with a
 * LifecycleRegistry driven by hand from the test. The lifecycle test moves the state through
 * CREATED, STARTED and DESTROYED and reads the observer count after each adapter call.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KotlinLifecycleTest {
    @Test
    fun lockedCounter_runsBlocksOneAtATimeAndReportsAHeldLock() = runBlocking {
        val counter = LockedCounter("/data/store.pb")
        var active = 0
        var most = 0
        // Three launches on the default dispatcher each hold the lock for 20 ms; tracking the most
        // runs active at once shows that only one runs at a time.
        List(3) {
            launch(Dispatchers.Default) {
                counter.lockAndRun { active++; most = maxOf(most, active); delay(20); active-- }
            }
        }.forEach { it.join() }
        assertEquals(1, most)
        // runIfLocked reports false while lockAndRun holds the lock, and true once the lock is
        // free again.
        assertFalse(counter.lockAndRun { counter.runIfLocked { it } })
        assertTrue(counter.runIfLocked { it })
        // After all the runs the mutex is released and the count is back at 0.
        assertFalse(counter.mutex.isLocked)
        assertEquals(0, counter.count)
    }

    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun lifecycleAdapter_observesBetweenStartAndStopAndCancelsOnDestroy() = runBlocking {
        val owner = Owner()
        val job = Job()
        val adapter = LifecycleObserverAdapter(owner.lifecycle, JobBase(job))
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        // Started undispatched so that attach runs at once up to its suspension; while the state
        // is CREATED it waits.
        val attached = async(start = CoroutineStart.UNDISPATCHED) { adapter.attach() }
        assertFalse(attached.isCompleted)
        // Reaching STARTED lets attach finish, and it leaves no observer registered.
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        attached.await()
        assertEquals(0, owner.lifecycle.observerCount)
        // start adds exactly one observer and stop removes it.
        adapter.start()
        assertEquals(1, owner.lifecycle.observerCount)
        adapter.stop()
        assertEquals(0, owner.lifecycle.observerCount)
        adapter.start()
        // Destroying the lifecycle while it is observed cancels the job given to the adapter.
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        assertTrue(job.isCancelled)
    }

    @Test
    fun savedStateRestarter_registersAndSavesEachClassOnce() {
        val registry = StateRegistry()
        val restarter = SavedStateRestarter(registry)
        // Constructing the restarter registers it with the registry under a fixed key.
        assertSame(restarter, registry.providers["androidx.savedstate.Restarter"])
        // The duplicate "a.A" is dropped, and the classes are saved in the order they were first
        // registered.
        listOf("a.A", "b.B", "a.A").forEach(restarter::registerClass)
        assertEquals(arrayListOf("a.A", "b.B"), restarter.saveState().getStringArrayList("classes_to_restore"))
    }
}
