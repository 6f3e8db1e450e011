package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color as AndroidColor
import android.graphics.Path
import android.graphics.Typeface
import android.os.Bundle
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.IOException
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DispatchKindsTest {
    private fun run(obj: Any?, kind: Int, p: Any?) = ActionDispatcher(obj, kind.toByte()).invoke(p)

    @Test
    fun childAlignmentLinesMergeIntoTheOwner() {
        val line = LineKey(true)
        val ownerInner = Node()
        val childOuter = Node().apply { wrapper = ownerInner; offset = 10; lines[line] = 2 }
        val child = NodeState(Node().apply { wrapper = childOuter; offset = 4 })
        child.alignmentLines.lineValues[line] = 5
        child.alignmentLines.dirty = true
        var layingOutDuringLayout = false
        child.layout = Runnable { layingOutDuringLayout = child.isLayingOut }
        val owner = NodeState(ownerInner).apply { layingOut = true }

        run(owner.alignmentLines, 0, child)

        // 5 moved by 4 and 10 gives 19; the wrapper's own 2 moved by 10 gives 12; min wins.
        assertEquals(12, owner.alignmentLines.lineValues[line])
        assertTrue(layingOutDuringLayout)
        assertFalse(child.isLayingOut)
        assertFalse(child.alignmentLines.dirty)
    }

    @Test
    fun drawKindsFillClipAndHandOnTheLayer() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val scope = Scope().apply { size = Offsets.pack(4f, 4f); canvas = DrawSurface(Canvas(bitmap)) }
        scope.transform = Box(scope)
        val draw = CanvasScope(scope)
        val red = UiFactories.colorOf(1f, 0f, 0f, 1f, ColorSpaceSet.BASE)
        run(ColorState(ColorValue(UiFactories.colorOf(0f, 0f, 0f, 0f, ColorSpaceSet.BASE))), 2, draw)
        assertEquals(0, bitmap.getPixel(3, 3))

        val layer = Layer().apply {
            clipEnabled = true
            usePathClip = true
            clipPath = PathShape().apply { path.addRect(0f, 0f, 2f, 2f, Path.Direction.CW) }
            content = { it: Any? -> run(ColorState(ColorValue(red)), 2, it) }
        }
        run(layer, 15, draw)
        assertEquals(AndroidColor.RED, bitmap.getPixel(1, 1))
        assertEquals(0, bitmap.getPixel(3, 3))
        assertEquals(1, scope.canvas.canvas.saveCount)

        scope.layer = layer
        var drawn: List<Any?> = emptyList()
        run(Group().apply { drawBlock = { c, l -> drawn = listOf(c, l) } }, 16, draw)
        assertEquals(listOf(scope.canvas, layer), drawn)
    }

    @Test
    fun forwardingKindsPassTheirValueOn() {
        assertEquals(true, run("a", 1, "a"))
        var pushed = 0f
        run({ 0.5f }, 3, FloatReceiver { pushed = it })
        assertEquals(0.5f, pushed)
        val info = ScopeInfoImpl().apply { properties[SemanticsKeys.FLAG] = true }
        val receiver = ReportScope()
        assertEquals(false, run(receiver, 4, info))
        assertEquals(true, receiver.properties[SemanticsKeys.FLAG])
        var seen: Any? = null
        run(ColorStateHolder({ it: Any? -> seen = it }), 8, PackedValue(7L))
        assertEquals(7L, (seen as PackedValue).packed)
        val rejectAll = { _: Any? -> false }
        assertEquals(true, run(rejectAll, 9, Event(0, emptyList())))
        assertEquals(false, run(rejectAll, 9, EventImpl(0, emptyList())))
        var refreshed = 0
        assertTrue(run(ItemListHolder { refreshed++ }, 11, ListEvent()) is ItemList)
        assertEquals(1, refreshed)
        var submitted = 0
        run(Sink { submitted = it }, 13, Value(0x1_0000_0005L))
        assertEquals(5, submitted)
        val sequence = EventSequence()
        var sizeSeenByListener = 0
        sequence.listener = { it: Any? -> sizeSeenByListener = sequence.events.size }
        run(sequence, 17, SequenceEvent())
        assertEquals(1, sizeSeenByListener)
        assertEquals("v", run(IntLookup().apply { values[2] = "v" }, 18, 2))
        assertEquals(3.toByte(), (run(Mapper2(), 21, null) as Transformer).variant)
        assertEquals(true, run(null, 22, "x"))
        assertEquals(false, run(ValueFilter { it == "y" }, 22, "x"))
        val bundle = Bundle().apply { putString("a", "1") }
        assertEquals(true, run(bundle, 23, "b"))
        assertEquals(false, run(bundle, 23, "a"))
        assertEquals(false, run(KeySet(bundle), 24, "a"))
        val handled = ArrayList<Any?>()
        assertEquals(true, run(NavEventSink({ it: Any? -> handled.add(it) }), 26, NavEvent()))
        assertEquals(1, handled.size)
        run(ResultListener { handled.add(it) }, 28, "r")
        assertEquals("r", handled[1])
        val typeface = run(Renderer(), 12, Request(Typeface.MONOSPACE, 700, 1, 0)) as Typeface
        assertEquals(Typeface.BOLD_ITALIC, typeface.style)
    }

    @Test
    fun completionDragAndSnapshotSignal() {
        val sink = CompletableDeferred<Any?>()
        val lazy = UnsafeLazy({ error("made") })
        val cause = IOException("x")
        run(ChannelSink(sink, lazy), 6, cause)
        assertSame(cause, (sink.getCompleted() as ErrorHolder).cause)
        var closed = false
        lazy.value = ClosableResource { closed = true }
        run(ChannelSink(CompletableDeferred(), lazy), 6, null)
        assertTrue(closed)

        val change = PointerChange().apply { position = Offsets.pack(5f, 7f); previousPosition = Offsets.pack(1f, 2f) }
        var consumedBeforeDrag = true
        var amount = 0L
        run(TexturePool({ c, t -> consumedBeforeDrag = (c as PointerChange).consumed; amount = (t as PackedValue).packed }), 7, change)
        assertEquals(Offsets.pack(4f, 5f), amount)
        assertFalse(consumedBeforeDrag)
        assertTrue(change.consumed)

        ScheduleFlags.pending.set(false)
        val queue = BufferedQueue()
        run(queue, 14, null)
        run(queue, 14, null)
        assertEquals(1, queue.size)
    }

    @Test
    fun lazyListScrollDeltaShiftsAndStopsAtTheEdge() {
        val list = Draggable(Item(5, 100, 20, 100)).apply { scrollForwardAllowed = true }
        list.lazyLayout = LazyRef { ListLayout() }
        val deltas = ArrayList<Float>()
        list.listener = Listener { _, delta, _ -> deltas.add(delta) }

        // At the top a forward scroll shifts the result without a new measure.
        assertEquals(10f, run(list, 19, 10f) as Float, 0f)
        assertEquals(15, list.currentItem().offset)
        assertEquals(listOf(-10f), deltas)
        assertEquals(0f, list.pendingScroll, 0f)
        // Backward is blocked at the top.
        assertEquals(0f, run(list, 19, -10f) as Float, 0f)
        // Too far for a shift and no remeasure hook: the scroll is handed back and cleared.
        assertEquals(0f, run(list, 19, 200f) as Float, 0f)
        assertEquals(0f, list.pendingScroll, 0f)
        assertEquals(15, list.currentItem().offset)
    }

    @Test
    fun recomposerShutsDownWithOrWithoutEffectJob() {
        val idle = RecomposerState(MutableUiState(null))
        run(idle, 99, null)
        assertEquals(ShutdownState.ShutDown, idle.state.value)
        assertEquals("Recomposer effect job completed", (idle.closeCause as CancellationException).message)

        val running = RecomposerState(MutableUiState(null))
        val job = Job(null)
        running.job = CancellableJob(job)
        running.runnerJob = Any()
        val cause = IllegalStateException("boom")
        run(running, 99, cause)
        assertTrue(job.isCancelled)
        assertNull(running.runnerJob)
        assertEquals(ShutdownState.ShutDown, running.state.value)
        assertSame(cause, running.closeCause)
    }
}
