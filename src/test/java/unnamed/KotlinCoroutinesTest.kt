/*
 * Drives coroutine building blocks directly, mostly by invoking continuations and suspend tasks by
 * hand instead of through ordinary suspend calls. The byHand helper connects that style to the
 * test: it gives each call a ContinuationBase whose completion passes the result back to the
 * test's own coroutine, so a value that is returned at once and one that is delivered later look
 * the same to the assertion. The tests cover deferred results, task completion, a sharing-started
 * loop, a debounce close, one-shot sources and searches, a scheduler flag, file reading, and event
 * filtering with session syncing.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref.ObjectRef

// Robolectric: kotlinx's exception recovery touches android.os.Build, which a plain JVM cannot load.
@RunWith(RobolectricTestRunner::class)
class KotlinCoroutinesTest {
    /** Runs a hand-passed call with a ContinuationBase completion that hands the result to this coroutine. */
    private suspend fun byHand(call: (ContinuationBase) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        call(object : ContinuationBase(cont) {
            // Failures arrive wrapped in the result; throwing here turns them back into exceptions
            // at the byHand call, which assertThrows relies on.
            override fun invokeSuspend(result: Any?): Any? = result.also { ResultChecks.throwOnFailure(it) }
        })
    }

    @Test
    fun deferredResult_givesValueRethrowsFailureAndRefusesPending() {
        // Until it is completed, reading the value throws instead of returning null.
        val pending = DeferredResult(true)
        assertEquals("This job has not completed yet", assertThrows(IllegalStateException::class.java) { pending.completed }.message)
        pending.complete("done")
        assertEquals("done", pending.completed)
        val failed = DeferredResult(true)
        (failed.job as CompletableDeferred<*>).completeExceptionally(IllegalArgumentException("bad"))
        assertEquals("bad", assertThrows(IllegalArgumentException::class.java) { failed.completed }.message)
    }

    @Test
    fun handPassedContinuations_reenterTheirCallAndDeliverItsResult() = runBlocking {
        val frame = SlotFrame(null)
        // The frame's await, called with the continuation as its last argument, must hand back the
        // slot value.
        assertEquals("slot", byHand { (frame::await as (Any?, Float, Any?) -> Any?)("slot", 5f, it) })
        val scope = AnimationScope()
        // Running the scope towards 3 both returns 3 and leaves 3 in its value.
        assertEquals(3f, byHand { (scope::run as (Float, Any?, Any?) -> Any?)(3f, null, it) })
        assertEquals(3f, scope.value)
        // resume passes its first argument through; all the other arguments are null here.
        val resume = ResumeHelper::resume as (Any?, Any?, Any?, Any?, Any?) -> Any?
        assertEquals("kept", byHand { resume("kept", null, null, null, it) })
    }

    @Test
    fun completeTask_settlesTheDeferredOnce() = runBlocking {
        val ok = PendingTask({ 5 }, CompletableDeferred(), kotlin.coroutines.EmptyCoroutineContext)
        // The first completeTask settles the deferred with 5 and returns true; a second call on
        // the same task returns false, so a task settles only once.
        assertTrue(completeTask(TaskRunner.INSTANCE, ok))
        assertEquals(5, ok.deferred.await())
        assertFalse(completeTask(TaskRunner.INSTANCE, ok))
        val failing = PendingTask({ throw IllegalStateException("x") }, CompletableDeferred(), kotlin.coroutines.EmptyCoroutineContext)
        // A block that throws still counts as completed: the deferred settles exceptionally, and
        // await rethrows the exception.
        assertTrue(completeTask(TaskRunner.INSTANCE, failing))
        assertEquals("x", assertThrows(IllegalStateException::class.java) { runBlocking { failing.deferred.await() } }.message)
        // A task that brings its own dispatcher runs on it, not on the caller's.
        val executor = Executors.newSingleThreadExecutor { Thread(it, "task thread") }
        val own = PendingTask({ Thread.currentThread().name }, CompletableDeferred(), executor.asCoroutineDispatcher())
        assertTrue(completeTask(TaskRunner.INSTANCE, own))
        assertEquals("task thread", own.deferred.await())
        // The executor is shut down only after await, so its thread is alive while the task runs.
        executor.shutdown()
    }

    /**
     * Records every value the loop reports, in order.
     */
    private class Recorder : Query {
        val seen = ArrayList<Any?>()
        override suspend fun onEvent(value: Any?): Any? = seen.add(value)
    }

    @Test
    fun sharingStartedLoop_startsWithSubscribersAndStopsAfterTimeout() = runBlocking {
        val started = Recorder()
        // With one subscriber the loop reports START and returns, so it can be called inline.
        SharingStartedLoop(started, 1, SharingConfig(1000))
        assertEquals(listOf(SharingCommand.START), started.seen)
        val stopped = Recorder()
        // With no subscribers the loop waits for its stop timeout, so it runs in its own job;
        // after 100 ms the 10 ms timeout has passed and STOP is reported.
        val job = launch { SharingStartedLoop(stopped, 0, SharingConfig(10)) }
        delay(100)
        assertEquals(listOf(SharingCommand.STOP), stopped.seen)
        // Cancelled so that runBlocking can finish.
        job.cancel()
    }

    @Test
    fun debounceClose_emitsThePendingValueThenFinishes() = runBlocking {
        val emitted = ArrayList<Any?>()
        // Records emitted values and returns the add result directly, so emitting never suspends.
        val collector = object : ValueCollector {
            override fun emit(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = emitted.add(value)
        }
        // The ref holds the value waiting to be emitted.
        val ref = ObjectRef<Any?>()
        val task = SuspendTask(ref, collector, null, 2.toByte())
        // A received value only becomes pending in the ref; nothing is emitted yet.
        byHand { task.invoke(ChannelOutcome("a"), it) }
        assertEquals("a", ref.element)
        assertTrue(emitted.isEmpty())
        // A close without a cause emits the pending value and marks the ref DONE.
        byHand { task.invoke(ChannelOutcome(ChannelClosed(null)), it) }
        assertEquals(listOf("a"), emitted)
        assertSame(Symbols.DONE, ref.element)
        // With NULL_VALUE nothing is pending, so a close with a cause must throw that cause and
        // emit nothing more.
        ref.element = Symbols.NULL_VALUE
        assertThrows(IllegalStateException::class.java) {
            runBlocking { byHand { task.invoke(ChannelOutcome(ChannelClosed(IllegalStateException("closed"))), it) } }
        }
        assertEquals(listOf("a"), emitted)
    }

    @Test
    fun sourcesAndSearches_runTheirWorkOnce() = runBlocking {
        var loads = 0
        // Each source does its work once per invoke: one load, and one read that drains both
        // bytes.
        LoadLoopCoroutine(object : AudioSnipSource { override suspend fun load() { loads++ } }, 0).invoke(this)
        assertEquals(1, loads)
        val input = ByteArrayInputStream(byteArrayOf(1, 2))
        ReadCoroutine(ReadSource(input), 0).invoke(this)
        assertEquals(0, input.available())

        // Links: slot 2 -> slot 0 -> end.
        val table = BitSetTable(longArrayOf(Int.MAX_VALUE.toLong() shl 31, 0, 0L shl 31), 2, arrayOf("a", null, "b"))
        val cursor = BitSetCursor()
        val found = ArrayList<Any?>()
        // Following the links gives "b" from slot 2 and then "a" from slot 0, and the cursor is
        // left on slot 0, the last slot visited.
        BitSetSearchTask(BitSetHolder(table), cursor).run(FlowCollector { found.add(it) })
        assertEquals(listOf("b", "a"), found)
        assertEquals(0, cursor.index)

        // An editor holding "hello", with 5 passed as its selection value.
        val editor = TextEditor("hello", 5L)
        val commits = ArrayList<Pair<CharSequence, Long>>()
        // One fetch step commits the editor's current text and selection once and marks the editor
        // committed.
        FetchStepCoroutine(FetchSource(editor) { text, selection -> commits.add(text to selection) }).invoke()
        assertEquals(listOf<Pair<CharSequence, Long>>("hello" to 5L), commits)
        assertTrue(editor.committed.value)

        val loaded = ArrayList<Any?>()
        // The repository passes each value of its flow, in order, to the loader together with the
        // same request.
        val repository = Repository(flowOf(1, 2), object : DocumentLoader {
            override suspend fun load(request: LoadRequest, value: Any?) { loaded.add(request.data to value) }
        })
        repository.load(this, LoadRequest("r"))
        assertEquals(listOf("r" to 1, "r" to 2), loaded)
    }

    @Test
    fun setFlag_raisesTheFlagAndParksUntilResumed() = runBlocking {
        val scheduler = StateScheduler()
        // async followed by yield lets setFlag run until it parks on the scheduler.
        val parked = async { setFlag(scheduler) }
        yield()
        // The flag is raised before parking, and the call stays suspended until the stored
        // continuation is resumed.
        assertTrue(scheduler.state.flag.value)
        assertFalse(parked.isCompleted)
        scheduler.continuation!!.resumeWith(Result.success(Unit))
        // The timeout guards against the call never finishing; Unit means it returned after the
        // resume.
        assertEquals(Unit, withTimeoutOrNull(1000) { parked.await() })
    }

    @Test
    fun readFile_readsAnExistingFileAndReportsAMissingOne() = runBlocking {
        val dir = Files.createTempDirectory("read").toFile()
        val file = File(dir, "store.pb").apply { writeBytes(byteArrayOf(7, 8)) }
        // An existing file comes back as its raw bytes.
        assertEquals(listOf<Byte>(7, 8), (FileRequest(file).readFile() as ByteArray).toList())
        assertEquals(ExistsResult(true), FileRequest(File(dir, "missing.pb")).readFile())
    }

    @Test
    fun eventStates_filterTransformAndSyncEachEvent() = runBlocking {
        // The flow suspends between events, so the collection resumes.
        val events = EventSource(flow { emit(1); yield(); emit(2); emit(3) })
        val transformed = ArrayList<Any?>()
        // Odd values pass the filter; the transform records what it receives and returns it
        // unchanged.
        val filter = { p1: Any? -> (p1 as Int) % 2 == 1 }
        val transform = Transform { transformed.add(it); it }
        // Only 1 and 3 get through the filter, so the transform sees exactly those two.
        coroutineScope { byHand { SuspendTask(events, filter, transform, null, 11.toByte()).invoke(this, it) } }
        assertEquals(listOf(1, 3), transformed)

        var now = 100L
        // Each clock call returns now and then increments it, giving 100, 101 and 102.
        val controller = SessionController { now++ }
        val session = SyncSession()
        val heard = ArrayList<Any?>()
        // The sync task hears every event without filtering, stamps each one with the next clock
        // value and syncs the controller once per event.
        coroutineScope {
            byHand { SuspendTask(controller, session, events, SessionListener { _, e -> heard.add(e) }, null, 12.toByte()).invoke(this, it) }
        }
        assertEquals(listOf(1, 2, 3), heard)
        assertEquals(listOf(100L, 101L, 102L), session.times)
        assertEquals(3, controller.synced)
    }
}
