/*
 * Exercises the suspending pieces: a task collecting drag samples, a drag handler merging queued
 * deltas into scrolls, a scroll-capture step that scrolls a node through its scrollBy action, and
 * a runner that consumes pointer changes and tracks whether its coroutine is running. SuspendTask
 * instances are cast to suspend lambdas and invoked directly, so each test chooses the receiver
 * and when the task starts.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: kotlinx's cancellation path reads android.os.Build
@RunWith(RobolectricTestRunner::class)
class SmallCoroutineTest {
    /**
     * Builds a DragDelta whose position is x and y packed into one value by Offsets.pack.
     */
    private fun delta(x: Float, y: Float, time: Long, final: Boolean) =
        DragDelta(Offsets.pack(x, y), time, final)

    @Suppress("UNCHECKED_CAST")
    private fun block(task: SuspendTask) = task as suspend CoroutineScope.() -> Unit

    @Test
    fun dragSamplesAreCollectedUntilCancelled() = runBlocking {
        val samples = MutableStateFlow<Any?>(delta(1f, 2f, 10, false))
        val ended = Ref.BooleanRef()
        val count = Ref.IntRef()
        val task = SuspendTask(ObservableState(samples), VelocityTracker2D(), ended, count, null, 0)
        // UNDISPATCHED runs the task up to its first suspension at once, so the initial sample is
        // already counted before the next line.
        val job = launch(start = CoroutineStart.UNDISPATCHED, block = block(task))
        assertEquals(1, count.element)
        samples.value = delta(3f, 4f, 20, true)
        // yield lets the collector see the new value, and the final flag on that value sets ended.
        yield()
        assertEquals(2, count.element)
        assertTrue(ended.element)
        job.cancel()
        job.join()
    }

    @Test
    fun dragDeltasScrollUntilTheFinalOne() = runBlocking {
        val scrolled = ArrayList<Float>()
        val dispatcher = ScrollDispatcher { _, d -> scrolled += d; d }
        val channel = Channel<DragDelta>(Channel.UNLIMITED)
        val handler = DragHandler(DragHandler.AxisLogic(true, false), channel, VelocityTracker2D())
        val latest = Ref.ObjectRef<Any?>().apply { element = delta(0f, 5f, 0, false) }
        val task = SuspendTask(handler, latest, null, 14)
        // first delta, then the two queued ones merged into one scroll; the final one ends it
        channel.send(delta(0f, 1f, 10, false))
        channel.send(delta(0f, 2f, 20, true))
        @Suppress("UNCHECKED_CAST")
        (task as suspend ScrollDispatcher.() -> Any?).invoke(dispatcher)
        // The latest delta of 5 is scrolled first, then the queued 1 and 2 are added into one
        // scroll of 3.
        assertEquals(listOf(5f, 3f), scrolled)
    }

    @Test
    fun scrollCaptureScrollsTheNodeVertically() = runBlocking {
        var asked = 0L
        val scrollBy: suspend (PackedPoint) -> PackedPoint = { asked = it.packed; PackedPoint(2.5f.toRawBits().toLong()) }
        val config = ScrollActionSource.Config(mapOf(ActionKeys.scrollBy to scrollBy, PropertyKeys.axisRange to Unit))
        // The handler returns the y component of the scrollBy reply, here 2.5 taken from its low
        // bits.
        assertEquals(2.5f, ScaleValueCoroutine(ScrollActionSource(ScrollActionSource.Node(config))).invoke(5f))
        assertEquals(5f.toRawBits().toLong(), asked) // x 0 in the high bits, y in the low bits
    }

    @Test
    fun runnerConsumesEventsAndTracksItsSession() = runBlocking {
        var matching = true
        val runner = object : CoroutineRunner(object : RunnerTarget {}, { _, _ -> null }, object : RunnerContext {}) {
            override fun matches(ex: Event) = matching
        }
        val change = PointerChange()
        runner.notifyListeners(Event(6, listOf(change)), Phase.Main, 0)
        // While matches returns true, the runner consumes the change it is given.
        assertTrue(change.check())
        val other = PointerChange()
        runner.notifyListeners(Event(6, listOf(change, other)), Phase.Main, 0)
        assertFalse(other.check()) // an already consumed change stops it
        matching = false
        runner.notifyListeners(Event(6, listOf(other)), Phase.Main, 0)
        // Once matches returns false, Main-phase events are left untouched.
        assertFalse(other.check())
        var inside = false
        runner.runCoroutine {
            inside = runner.running
            runner.notifyListeners(Event(6, listOf(other)), Phase.Initial, 0)
        }
        // running is true only while the runCoroutine block executes, and an Initial-phase change
        // is consumed then even though matches is false.
        assertTrue(inside)
        assertTrue(other.check())
        assertFalse(runner.running)
        runCatching { runner.runCoroutine { error("stopped") } }
        // running is reset even when the block throws.
        assertFalse(runner.running)
    }
}
