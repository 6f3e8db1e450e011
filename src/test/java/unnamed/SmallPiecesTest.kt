/*
 * Gathers checks of small value types and dispatch objects. It covers layout-direction padding,
 * bias alignment, location keys, value sources that pick a field by mode, pager layout info,
 * interaction flags fed by flows, change-list operations and routes, lazy item placement, and a
 * reversed list view. Objects are built by hand with plain values and read back through their
 * properties, so each expected number can be traced from the inputs.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Density
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class SmallPiecesTest {
    @Test
    fun paddingByLayoutDirection() {
        val padding = PaddingValues(1f, 2f, 3f, 4f)
        assertEquals(1f, padding.calculateLeftPadding(Direction.Ltr))
        assertEquals(3f, padding.calculateRightPadding(Direction.Ltr))
        // In Rtl start and end swap: the left padding is the end value 3 and the right is the
        // start value 1.
        assertEquals(3f, padding.calculateLeftPadding(Direction.Rtl))
        assertEquals(1f, padding.calculateRightPadding(Direction.Rtl))
        assertEquals("PaddingValues(start=1.0.dp, top=2.0.dp, end=3.0.dp, bottom=4.0.dp)", padding.toString())
        try {
            // A NaN value is rejected with the non-negative message.
            PaddingValues(0f, Float.NaN, 0f, 0f)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Padding must be non-negative", e.message)
        }
        val node = StateElement(padding).create() as StateNode
        assertSame(padding, node.state)
        val other = PaddingValues(0f, 0f, 0f, 0f)
        // update swaps the existing node's state for the new element's padding rather than making
        // a new node.
        StateElement(other).update(node)
        assertSame(other, node.state)
        // Elements holding paddings with the same values compare equal.
        assertEquals(StateElement(PaddingValues(1f, 2f, 3f, 4f)), StateElement(padding))
    }

    @Test
    fun alignmentAndKeys() {
        val size = 150L shl 32
        val density = Density(1f)
        // The item of 50 in a 150-wide space, the width being in the high 32 bits of size, lands
        // at 0, 50 and 100 for bias -1, 0 and 1, matching (150 - 50) × (1 + bias) / 2.
        assertEquals(0, HorizontalAlignmentPlacer(BiasHorizontalAlignment(-1f)).a(density, size, 50, Direction.Ltr))
        assertEquals(50, HorizontalAlignmentPlacer(BiasHorizontalAlignment(0f)).a(density, size, 50, Direction.Ltr))
        assertEquals(100, HorizontalAlignmentPlacer(BiasHorizontalAlignment(1f)).a(density, size, 50, Direction.Ltr))
        assertEquals(ObjectLocation(3, null), ObjectLocation(3, null))
        assertNotEquals(ObjectLocation(3, null), ObjectLocation(3, 0))
        // 93 is 31 × 3, with the null offset adding 0.
        assertEquals(93, ObjectLocation(3, null).hashCode())
        assertEquals("ObjectLocation(group=3, dataOffset=null)", ObjectLocation(3, null).toString())
    }

    @Test
    fun valueSourcesByMode() {
        val progress = ProgressNode(ProgressNode.Progress("now", "then", 0f, 10f))
        // Mode 0 returns the first label, mode 1 the second, and mode 2 the last number, 10.
        assertEquals("now", ElapsedValueSource(progress, 0).invoke())
        assertEquals("then", ElapsedValueSource(progress, 1).invoke())
        assertEquals(10f, ElapsedValueSource(progress, 2).invoke())

        val blue = 0xFF0000FFL shl 32
        val red = 0xFFFF0000L shl 32
        val node = ColorNode()
        node.style.current = ColorSpec(blue)
        assertEquals(blue, OffsetValueSource(node, 0).value)
        node.style.current = ColorSpec(16L)
        // A colour of 16 is not returned as is, and with no text style in locals the source gives
        // opaque black.
        assertEquals(0xFF000000L shl 32, OffsetValueSource(node, 0).value) // content colour default
        node.locals[TextStyleKeys.style] = TextStyleValue(red)
        // Once a TextStyleValue is in locals, its red is used instead.
        assertEquals(red, OffsetValueSource(node, 0).value)
        node.locals[SelectionColorKeys.colors] = SelectionColorValue(1L shl 32, 2L shl 32)
        // Modes 1 and 2 read the first and second colour of the SelectionColorValue.
        assertEquals(1L shl 32, OffsetValueSource(node, 1).value)
        assertEquals(2L shl 32, OffsetValueSource(node, 2).value)
    }

    @Test
    fun lazyLayoutSemanticsCountFiveHundredPerItem() = runBlocking {
        val model = PagerModel()
        model.position.page.intValue = 2
        model.position.offset.intValue = 30
        // The layout packs width 300 in the high 32 bits and height 500 in the low bits, followed
        // by 10 and 24.
        model.layout = PagerModel.Layout(Orientation.Vertical, (300L shl 32) or 500L, 10, 24)
        val info = PagerLayoutInfo(model)
        // The offset 1030 is page 2 times the 500 main-axis size, plus the 30 offset.
        assertEquals(1030f, info.offset)
        assertEquals(1030f, info.maxOffset)
        model.canScrollForward = true
        // With forward scrolling allowed, the maximum rises 100 above the offset.
        assertEquals(1130f, info.maxOffset)
        assertEquals(500, info.size)
        model.layout = PagerModel.Layout(Orientation.Horizontal, (300L shl 32) or 500L, 10, 24)
        // size follows the orientation: the height 500 when vertical, the width 300 when
        // horizontal.
        assertEquals(300, info.size)
        // The expected padding 14 equals 24 minus 10.
        assertEquals(14, info.padding)
        // scrollToPage is handed a continuation that forwards to this coroutine's own, so its
        // result arrives here whether it returns directly or resumes later.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            info.scrollToPage(5, object : PageJumpContinuation {
                override val context = cont.context
                override fun resumeWith(result: Result<Any?>) = cont.resumeWith(result)
            })
        }
        assertEquals(Unit, result)
        assertEquals(5, model.position.page.intValue)
    }

    @Test
    fun openInteractionFlag() = runBlocking {
        val focus = ListSync(ArrayList<Any?>(), ParcelableMutableState(false), 0)
        val active = ActiveEvent()
        // Mode 0 sets the flag on an ActiveEvent and clears it when the matching InactiveEvent
        // arrives through collect.
        focus.onEvent(active)
        assertEquals(true, focus.state.value)
        flowOf(InactiveEvent(active)).collect(focus)
        assertEquals(false, focus.state.value)
        val hover = ListSync(ArrayList<Any?>(), ParcelableMutableState(false), 1)
        val enter = EnterEvent()
        // In mode 1 the first enter is removed by its exit while the second enter stays, so one
        // entry is left and the flag remains true.
        flowOf(enter, ActiveEvent(), EnterEvent(), ExitEvent(enter)).collect(hover)
        assertEquals(true, hover.state.value)
        assertEquals(1, hover.list.size)
    }

    @Test
    fun resetFlagAndChangeListRoutes() {
        val tracker = ChangeTracker()
        tracker.dirty = true
        // Mode 3 clears the dirty flag and returns Unit.
        assertSame(Unit, ResetFlagAction(tracker, 3).invoke())
        assertFalse(tracker.dirty)

        val node = ArrayList<Any?>()
        val setter = { target: Any?, value: Any? -> (target as ArrayList<Any?>).add(value) }
        // StoreFieldOp calls the frame's setter with the runner's node and the frame's value, so v
        // is added to the list.
        StoreFieldOp.INSTANCE.execute(SlotFrame("v", setter), Runner(node), RenderTarget(), ExecutionScope(), null)
        assertEquals(listOf("v"), node)

        // nested list: offset applier and nested error context
        var seen: Pair<Runner, OperationSink?>? = null
        val probe = object : InstructionBase(0, 0, 0) {
            override fun execute(frame: SlotFrame, runner: Runner, target: RenderTarget, scope: ExecutionScope, sink: OperationSink?) {
                seen = runner to sink
            }
        }
        val nested = ChangeList()
        nested.operations += listOf(StoreFieldOp.INSTANCE, probe)
        nested.arguments += listOf(SlotFrame("w", setter), SlotFrame())
        val runner = Runner(node)
        // The IntRef of 2 makes the route wrap the runner in an OffsetApplier with offset 2 and
        // the sink in a NestedChangeListContext, then run the nested operations in order and drain
        // the list.
        ForwardingRoute.DEFAULT.execute(SlotFrame(nested, Ref.IntRef().apply { element = 2 }), runner, RenderTarget(), ExecutionScope(), OperationSink())
        assertEquals(listOf("v", "w"), node)
        assertEquals(2, (seen!!.first as OffsetApplier).offset)
        assertTrue(seen!!.second is NestedChangeListContext)
        assertTrue(nested.operations.isEmpty())
        nested.operations += probe
        nested.arguments += SlotFrame()
        // With no offset and a null sink, the nested operation gets the runner itself and a null
        // sink.
        ForwardingRoute.DEFAULT.execute(SlotFrame(nested, null), runner, RenderTarget(), ExecutionScope(), null)
        assertSame(runner, seen!!.first)
        assertEquals(null, seen!!.second)

        val target = RenderTarget()
        // PassThroughRoute stores the frame's value in the target's aux field.
        PassThroughRoute.DEFAULT.execute(SlotFrame("aux"), runner, target, ExecutionScope(), null)
        assertEquals("aux", target.aux)
    }

    @Test
    fun itemPlacementAndLaneOffsets() {
        val lanes = intArrayOf(0, 0, 0)
        var specReads = 0
        val item = object : LazyLayoutMeasuredItem {
            override fun getLane() = 1
            override fun getSpan() = 2
            override fun getMainAxisSize() = 10
            override fun getSpacing() = 2
            override fun getParentData(): List<Any?> = listOf(object : ItemParentData { override fun getAnimationSpecs(): Any? = null.also { specReads++ } })
            override fun getKey(): Any = "k"
            override fun getIndex() = 0
            override fun getOffset(index: Int) = 0L
        }
        // The item spans lanes 1 and 2, so both are set to its size 10 plus spacing 2 and 12 is
        // returned, while lane 0 is untouched.
        assertEquals(12, LazyLayoutItemAnimator.measureAndPlace(lanes, item))
        assertEquals(listOf(0, 12, 12), lanes.toList())

        val animator = LazyLayoutItemAnimator(0)
        val keys = object : LazyLayoutKeyIndexMap { override fun getIndex(key: Any?) = 0 }
        // Placing the one item reads its animation specs once and keeps the key map in
        // firstVisibleIndex.
        animator.placeItems(100, 100, arrayListOf<Any?>(item), keys, object : LazyLayoutItemProvider {}, true, 3, false, 0, 0)
        assertEquals(1, specReads)
        assertSame(keys, animator.firstVisibleIndex)
    }

    @Test
    fun reversedListView() {
        val view = ReversedListView(listOf(1, 2, 3))
        // Index 0 of the view is the last element of the backing list.
        assertEquals(3, view[0])
        assertEquals(listOf(3, 2, 1), view.toList())
        assertEquals(2, view.listIterator(1).next())
        try {
            view[3]
            fail()
        } catch (e: IndexOutOfBoundsException) {
            // The range in the message is the view's own, 0 to 2 for three elements.
            assertEquals("Element index 3 must be in range [0..2].", e.message)
        }
    }
}
