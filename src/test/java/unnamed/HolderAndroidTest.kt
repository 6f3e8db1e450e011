/*
 * Runs Holder wrappers against real Android classes under Robolectric with native graphics. It
 * covers an input-method and content-capture wrapper and word and grapheme boundary finders over
 * 'ab cd'. It also covers a rectangle range query on a StaticLayout and a round trip of
 * window-insets animation bounds. The shared view is a plain View on the test application and
 * hosts both the IME and the capture wrappers.
 */
package unnamed

import android.graphics.Insets
import android.graphics.RectF
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.contentcapture.RecordingCaptureSession
import org.robolectric.RuntimeEnvironment
import java.text.BreakIterator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HolderAndroidTest {
    private val view = View(RuntimeEnvironment.getApplication())

    @Test
    fun inputMethodManagerIsLookedUpOnceAndCaptureIsReported() {
        val ime = Holder(view)
        assertNotNull(ime.getInputMethodManager())
        // The second call returns the same instance, so the manager is looked up once and then
        // reused.
        assertSame(ime.getInputMethodManager(), ime.getInputMethodManager())

        val session = RecordingCaptureSession()
        val capture = Holder.forContentCapture(session, view)
        val child = capture.createAutofillId(7)
        capture.notifyAppeared(capture.createVirtualStructure(view.autofillId, 7).structure!!)
        capture.notifyTextChanged(child, "hi")
        capture.notifyDisappeared(child)
        capture.flushPending()
        // Flushing adds one more disappearance after the child's, reported with Long.MIN_VALUE.
        assertEquals(listOf("appeared", "text hi", "disappeared 7", "disappeared ${Long.MIN_VALUE}"), session.events)
    }

    @Test
    fun wordAndGraphemeBoundariesFindRangesInRect() {
        val words = Holder("ab cd", BreakIterator.getWordInstance().apply { setText("ab cd") }, 21)
        assertEquals(listOf(3, 5, 2, 3), words.run { listOf(nextWordStart(0), nextWordEnd(2), previousWordStart(5), getPreviousWordEnd(5)) })
        val graphemes = Holder("ab cd", TextPaint(), 12)
        // Built from a TextPaint instead of a BreakIterator, the Holder steps one character at a
        // time: the next end after 0 is 1.
        assertEquals(listOf(1, 2, 1), graphemes.run { listOf(nextWordEnd(0), nextWordStart(1), getPreviousWordEnd(2)) })

        val paint = TextPaint().apply { textSize = 20f }
        val info = TextLayoutInfo(TextWrapper(StaticLayout.Builder.obtain("ab cd", 0, 5, paint, 1000).build(), false), 5)
        val touches = RangeComparator { segment, area -> RectF.intersects(segment, area) }
        // The comparator counts a segment as touched when its bounds intersect the query rect. A
        // strip one pixel wide at x 0 returns start 0 and end 2, which covers 'ab'.
        assertArrayEquals(intArrayOf(0, 2), TextSegmentUtils.getRangesInRect(info, RectF(0f, 0f, 1f, 50f), 1, touches))
    }

    @Test
    fun insetsBoundsRoundTrip() {
        // The lower bound is all zero and the upper bound has 300 at the bottom. Converting back
        // keeps the upper bound, and toString follows the platform Bounds format.
        val bounds = Holder.fromBounds(WindowInsetsAnimation.Bounds(Insets.of(0, 0, 0, 0), Insets.of(0, 0, 0, 300)))
        assertEquals(Insets.of(0, 0, 0, 300), bounds.toBounds().upperBound)
        assertTrue(bounds.toString().startsWith("Bounds{lower=Insets{left=0"))
    }
}
