/*
 * Checks standalone helpers for text, pointer geometry, packed size arithmetic, flow chaining,
 * text field state and scroll factors. Most asserts feed small literal inputs and compare against
 * worked results. The text field part drives a UiComposer through first composition,
 * recomposition, saving into a Bundle and restoring into a new composer, to show that the
 * remembered state survives both recomposition and restore.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageUtilsKtTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds an offset through SizeMath, so expected values are packed the same way as the
     * helpers' results.
     */
    private fun offset(x: Float, y: Float) = SizeMath.of(x, y)

    @Test
    fun textHelpers() {
        assertEquals(listOf(true, false), listOf(isPunctuation('!'.code), isPunctuation('a'.code)))
        assertTrue(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A).isPrintableKey())
        assertFalse(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT).isPrintableKey())
        // 0xD83D and 0xDE00 form a UTF-16 high and low surrogate pair: (0x3D shl 10) + 0x200 +
        // 0x10000 gives the code point 0x1F600.
        assertEquals(0x1F600, toCodePoint(0xD83D, 0xDE00))
        // In "ab\ncd" the newline is at index 2, so the line end seen from 0 is 2 and the line
        // start seen from 4 is 3.
        assertEquals(listOf(2, 3, 35), listOf(findLineEnd("ab\ncd", 0), findLineStart("ab\ncd", 4), computeLineOffset(10f, 20f, 5f, 3)))
        // A packed range 1..3 becomes one underlined span with the same bounds, while the empty
        // range 2..2 gives no spans at all.
        val spans = buildSpanList(PackedRange(TextSegmentUtils.packPair(1, 3)), null)
        assertEquals(listOf(1, 3, TextDecoration.Underline), (spans.single() as SpanRange).run { listOf(start, end, item.textDecoration) })
        assertEquals(emptyList<Any>(), buildSpanList(PackedRange(TextSegmentUtils.packPair(2, 2)), null))
    }

    @Test
    fun pointerAndSizeMath() {
        // Every pointer sits at y 0 and was pressed before; its current pressed flag decides
        // whether it is counted.
        fun pointer(x: Float, pressed: Boolean) = PointerChange().apply {
            position = offset(x, 0f)
            previousPosition = position
            this.pressed = pressed
            previousPressed = true
        }
        // Two pressed pointers at x 0 and 4 and one released at 100; only the pressed ones count,
        // so the expected centre is (2, 0) and each lies 2 from it.
        val event = Selection(listOf(pointer(0f, true), pointer(4f, true), pointer(100f, false)))
        assertEquals(offset(2f, 0f), event.sumSelectedOffsets(true))
        assertEquals(2f, event.averageDistance(true))
        // With no pointers at all, the result must be exactly this packed constant.
        assertEquals(9205357640488583168L, Selection(emptyList()).sumSelectedOffsets(true))
        assertEquals(-90f, angleDegrees(offset(1f, 0f)))
        // Sizes are packed with the width in the high 32 bits and the height in the low 32 bits;
        // the second size divided by the first gives 200/100 = 2 and 25/50 = 0.5.
        assertEquals(offset(2f, 0.5f), divideSizes((100L shl 32) or 50L, (200L shl 32) or 25L))
        assertEquals(Long.MIN_VALUE or 1L or (2L shl 15), packIntsToLong(0x8001, 2, 0, 0))
    }

    @Test
    fun flowChainTextFieldStateAndScrollFactors() {
        // The joiner appends the step number to the value, so the trailing digits record which
        // steps ran.
        val joiner = Joiner { step, value -> "$value$step" }
        // With false, the null element yields no output and "a" goes through steps 0 and 1; with
        // true, a third step 2 runs as well.
        assertEquals(listOf("a01"), runBlocking { combineFlow(flowOf("a", null), joiner, false).toList() })
        assertEquals(listOf("a012"), runBlocking { combineFlow(flowOf("a"), joiner, true).toList() })

        var state: TextFieldState? = null
        // No saved bundle is passed, so the state starts from the initial text.
        val composer = UiComposer(context, FrameLayout(context), null)
        // The content lambda stores the state each time it composes, so state always holds the
        // latest composition's instance.
        composer.setContent({ c: Any?, _: Any? -> state = rememberTextFieldState("hello", 0L, c as UiComposer, 0, 2); Unit })
        val first = state!!
        // TextRange(5) is a collapsed cursor after the five characters of "hello".
        assertEquals(TextRange(5), first.selection)
        // Recomposing must hand back the remembered instance rather than a new one.
        composer.recompose()
        assertSame(first, state)
        first.setTextAndPlaceCursorAtEnd("hi")
        // The edited text is saved into a bundle; a new composer restored from that bundle must
        // show "hi", not the initial "hello".
        val saved = Bundle().also { composer.save(it) }
        UiComposer(context, FrameLayout(context), saved).setContent({ c: Any?, _: Any? -> state = rememberTextFieldState("hello", 0L, c as UiComposer, 0, 2); Unit })
        assertEquals("hi", state!!.text.toString())

        val config = ViewConfiguration.get(context)
        // Both helpers must return exactly the platform's scaled scroll factors.
        assertEquals(config.scaledVerticalScrollFactor, scaledVerticalScrollFactor(config))
        assertEquals(config.scaledHorizontalScrollFactor, scaledHorizontalScrollFactor(config))
    }
}
