/*
 * Unit-tests several Holder shapes without Android: a change list that tracks and deep-copies text
 * changes, and an undo buffer that merges edits. It also covers a saver round trip, type-keyed
 * caches that also keep failures, layout and snap queries, packed value containers and an
 * animation host. Ranges are packed into one value by TextSegmentUtils.packPair, and texts renders
 * each undo entry as removed|inserted. FrameClock drives the coroutine animations in virtual 16 ms
 * frames, so they finish without real waiting.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.unit.Density
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.runtime.MutableState

class HolderTest {
    private fun range(a: Int, b: Int) = TextSegmentUtils.packPair(a, b)

    private fun edit(at: Int, removed: String, inserted: String, before: Int, after: Int, time: Long) =
        TextEdit(at, removed, inserted, range(before, before), range(after, after), time, true, 0)

    private fun texts(buffer: UndoBuffer) = buffer.undoStack.map { (it as TextEdit).let { e -> e.removedText + "|" + e.insertedText } }

    @Test
    fun changeListTracksShiftCopiesDeeplyAndPrints() {
        val tracked = Holder(null as Holder?)
        assertEquals("ChangeList(changes=[])", tracked.toString())
        tracked.addChange(null, 2, 4, 3, false)
        tracked.addChange(null, 12, 15, 2, false)
        val added = (tracked.second as ObjectVector).asMutableList().map { (it as TextChange).run { listOf(start, end, originalStart, originalEnd) } }
        // The first call grows 2..4 by 3, to 2..7. The second call's 12..15 is in the changed
        // text, so its original range subtracts that earlier growth to give 9..12, while its new
        // end grows by 2 to 17.
        assertEquals(listOf(listOf(2, 7, 2, 4), listOf(12, 17, 9, 12)), added)
        (tracked.first as ObjectVector).add(TextChange(false, 2, 7, 2, 4))
        val copy = Holder(tracked)
        ((tracked.first as ObjectVector).content[0] as TextChange).end = 99
        // The copy is deep: setting the tracked change's end to 99 afterwards leaves the copy
        // printing (2,4)->(2,7).
        assertEquals("ChangeList(changes=[(2,4)->(2,7)])", copy.toString())
    }

    @Test
    fun undoMergesQuickEditsAndCommitsOnNewline() {
        val buffer = UndoBuffer(emptyList<Any>(), emptyList<Any>(), 10)
        val undo = Holder(edit(0, "", "a", 0, 1, 1000), buffer)
        undo.applyChange(edit(1, "", "b", 1, 2, 1100))
        undo.applyChange(edit(2, "", "c", 2, 3, 1200))
        undo.applyChange(edit(3, "", "\n", 3, 4, 1300))
        undo.applyChange(edit(3, "\n", "", 4, 3, 1400))
        undo.applyChange(edit(2, "c", "", 3, 2, 1500))
        undo.applyChange(edit(1, "b", "", 2, 1, 9000))
        undo.flushPending()
        // a, b and c typed 100 ms apart merge into one entry, and the newline is committed on its
        // own. Deleting the newline and c at 1400 and 1500 merges into one removal of 'c\n'.
        // Deleting b at 9000 comes too late to merge and becomes its own entry once flushPending
        // pushes it.
        assertEquals(listOf("|abc", "|\n", "c\n|", "b|"), texts(buffer))
        assertNull((undo.second as MutableState<Any?>).value)
    }

    @Test
    fun reportTextChangeRecordsOneInsert() {
        val buffer = UndoBuffer(emptyList<Any>(), emptyList<Any>(), 10)
        val undo = Holder(edit(0, "", "ab", 0, 2, 0), buffer)
        val changes = Holder(null as Holder?)
        (changes.first as ObjectVector).add(TextChange(false, 2, 3, 2, 2))
        // The change vector says the text grew from 2..2 to 2..3. The report therefore records one
        // insert of 'c' at index 2, kept apart from the 'ab' entry.
        reportTextChange(undo, AnnotatedText("ab", range(2, 2)), AnnotatedText("abc", range(3, 3)), changes, true)
        undo.flushPending()
        assertEquals(listOf("|ab", "|c"), texts(buffer))
        assertEquals(2, (buffer.undoStack[1] as TextEdit).index)
    }

    @Test
    fun saverAdapterSavesAndRestoresUndoState() {
        val entry = TextEdit(3, "x", "yz", 0x100000005L, 7L, 42L, true, 0)
        // Each selection is saved as its high and low 32 bits: 0x100000005 becomes 1 and 5, and 7
        // becomes 0 and 7.
        assertEquals(listOf(3, "x", "yz", 1, 5, 0, 7, 42L), HistoryEntry.SAVER.save(null, entry))
        // A SaverAdapter(1) round trip keeps capacity 4, one undo entry and two redo entries with
        // all their fields.
        val groups = SaverAdapter(1).let { it.restore(it.save(null, UndoBuffer(listOf(entry), listOf(entry, entry), 4))) } as UndoBuffer
        assertEquals(listOf(4, 1, 2), listOf(groups.capacity, groups.undoStack.size, groups.redoStack.size))
        val restored = groups.redoStack[1] as TextEdit
        assertEquals(listOf(3, "x", "yz", 0x100000005L, 7L, 42L, true),
            listOf(restored.index, restored.removedText, restored.insertedText, restored.stateBefore, restored.stateAfter, restored.timestamp, restored.canMerge))
    }

    @Test
    fun cachesComputeOncePerTypeAndArgumentsAndKeepFailures() {
        // Kinds 2 and 6 cache a value per class: the second lookup returns the same object, and
        // the factory runs once.
        for (kind in listOf<Byte>(2, 6)) {
            var calls = 0
            val cache = Holder({ _: Any? -> "v" + ++calls }, kind)
            assertSame(cache.cachedFor(String::class), cache.cachedFor(String::class))
            assertEquals(1, calls)
        }
        // Kinds 3 and 7 also cache failures: a throwing factory yields a Failure that comes back
        // again for the same class and arguments without a second call.
        for (kind in listOf<Byte>(3, 7)) {
            var calls = 0
            val cache = Holder({ _: Any?, _: Any? -> calls++; throw IllegalStateException("no serializer") }, kind)
            val failure = cache.resolveCached(Int::class, arrayListOf(KTypeProjection.STAR))
            assertTrue(failure is Failure)
            assertSame(failure, cache.resolveCached(Int::class, arrayListOf(KTypeProjection.STAR)))
            assertEquals(1, calls)
        }
    }

    /**
     * Each answer adds a different multiple of d to its input, so a result shows which query
     * produced it.
     */
    private fun policy(d: Int) = object : IntrinsicPolicy {
        override fun minIntrinsicWidth(scope: Any?, children: List<Any?>, height: Int) = height + d
        override fun minIntrinsicHeight(scope: Any?, children: List<Any?>, width: Int) = width + 2 * d
        override fun maxIntrinsicWidth(scope: Any?, children: List<Any?>, height: Int) = height + 3 * d
        override fun maxIntrinsicHeight(scope: Any?, children: List<Any?>, width: Int) = width + 4 * d
    }

    @Test
    fun layoutQueriesAnswerFromTheirSlots() {
        val intrinsics = Holder(Measurer(null, emptyList()), policy(1))
        // With d 1 and input 10, start, end, center and span map to min width, min height, max
        // width and max height, giving 11 to 14. After setMeasureResult(policy(0)) the span is 10,
        // so the new policy replaces the old one.
        assertEquals(listOf(11, 12, 13, 14), intrinsics.run { listOf(getStartOffset(10), getEndOffset(10), getCenterOffset(10), getSpanOffset(10)) })
        intrinsics.setMeasureResult(policy(0))
        assertEquals(10, intrinsics.getSpanOffset(10))

        val pages = listOf(-120, 30, 400).mapIndexed { i, offset -> ItemProps(i, offset) }
        val decider = SnapDecider { v, lower, upper -> if (v > 0) upper else lower }
        val pager = Holder(Snap(2, 10, 0, 100, Snap.Info(Any(), pages, 0, 0, 0), true, true), decider, Any())
        // Pages sit at -120, 30 and 400, and the decider takes the upper side for positive
        // velocity. So 1 snaps to 30 and -1 to -120, the nearest page on each side of 0.
        assertEquals(listOf(30f, -120f), listOf(pager.snapOffset(1f), pager.snapOffset(-1f)))
        val atEnd = Holder(Snap(2, 10, 0, 100, Snap.Info(Any(), pages, 0, 0, 0), false, true), decider, Any())
        // With Snap's first boolean false, the same forward velocity snaps to 0.
        assertEquals(0f, atEnd.snapOffset(1f))

        val items = listOf(ItemInfo(3, 20, 100, "a"), ItemInfo(4, 900, 100, "b"))
        // The size packs width 1080 into the high 32 bits and height 1920 into the low 32, which
        // is the value getCurrentOffset reports.
        val list = Holder(LazyListLayoutInfo(Density(1f), 10, items, Orientation.Vertical, (1080L shl 32) or 1920L, 8, 50, 1000), null, 0)
        val out = IntArray(1)
        // Each getter writes into out[0], so each result is read before the next call overwrites
        // it.
        list.getLeadingOverflow(out)
        val overflow = out[0]
        list.getCenterDistance(out)
        val distance = out[0]
        list.getStartPosition(out)
        assertEquals(listOf(9, 1920, 4, 3, 30, 8),
            listOf(list.getLastIndex(), list.getCurrentOffset(), list.getFirstItemOffset(), out[0], overflow, distance))

        val provider = object : ItemProvider {
            override fun getLineItems(index: Int?) = listOf<Int?>(7)
            override fun isAtStart() = true
        }
        assertEquals(listOf<Int?>(7), Holder(provider, LineIndex(-1, IntArray(0)), 0).getLineItems(null))
        // A LineIndex of -1 passes the provider's items through unchanged. A LineIndex of 0 with
        // entry 2 puts indices 0 and 1 before them.
        assertEquals(listOf<Int?>(0, 1, 7), Holder(provider, LineIndex(0, intArrayOf(2)), 0).getLineItems(null))
        assertEquals("mx", Holder(Measure { "m$it" }, "x", 0).apply())
    }

    @Test
    fun valuesKeepTheirShapes() {
        val stops = Holder(1, 2, 3)
        assertArrayEquals(intArrayOf(1, 2, 3), stops.first as IntArray)
        // Three ints become the int array and the evenly spaced stops 0, 0.5 and 1.
        assertArrayEquals(floatArrayOf(0f, 0.5f, 1f), stops.second as FloatArray, 0f)
        val entries = Holder(10.toByte())
        repeat(6) { entries.addEntry(it.toFloat(), "e$it") }
        // Six entries in a kind-10 holder land in a float array grown to 8 slots, with the sixth
        // value, 5, at index 5.
        assertEquals(listOf(8, 5f), (entries.second as FloatArray).let { listOf(it.size, it[5]) })
        val error = assertThrows(DateTimeParseError::class.java) { Holder("Bad", "x", 0).toInstant() }
        // The message is the reason followed by the input in quotes.
        assertEquals("Bad when parsing an Instant from \"x\"", error.message)
    }

    @Test
    fun animationHostRunsToOneAndStops() = runBlocking(FrameClock()) {
        val host = Holder(0.toByte(), false)
        assertFalse(host.checkRunning())
        val frames = mutableListOf<Any?>()
        host.runAnimation(AnimationHandler { frames.add(it) })
        assertEquals(1f, (host.first as AnimatedValue).value())
        assertTrue(frames.size > 5)
        // The launched run reports running after one yield, yet its job ends cancelled rather than
        // completed.
        val running = launch { host.runAnimation(AnimationHandler { }) }
        yield()
        assertTrue(host.checkRunning())
        running.join()
        assertTrue(running.isCancelled)
    }
}

/** A frame clock that advances 16 ms per frame. */
class FrameClock : MonotonicFrameClock {
    private var time = 0L

    /**
     * Yielding first lets other coroutines run between frames. Each frame then adds 16 ms in
     * nanoseconds, so onFrame sees 16 000 000, then 32 000 000, and so on.
     */
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        yield()
        time += 16_000_000L
        return onFrame(time)
    }
}
