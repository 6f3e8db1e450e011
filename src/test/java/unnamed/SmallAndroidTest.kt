/*
 * Covers small Android-side helpers under Robolectric: pointer source detection, focus flags,
 * touch exploration state, an action handler with several modes, a selection row built through
 * UiComposer, and a scroll capture task. Each test calls the helper directly and reads back views,
 * counters or captured values.
 */
package unnamed

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ScrollCaptureSession
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.geometry.Rect as BoundsRect
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmallAndroidTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pointerSourcesFocusAndTouchExploration() {
        val touch = PointerChange().apply { type = 1 }
        // An event with no changes counts as pointer input. A touch change alone does not, but the
        // same change paired with a mouse-sourced MotionEvent does.
        assertTrue(PointerSources.isPointerInput(PointerEventData(emptyList<Any>(), null)))
        assertFalse(PointerSources.isPointerInput(PointerEventData(listOf(touch), null)))
        val mouse = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0).apply { source = InputDevice.SOURCE_MOUSE }
        assertTrue(PointerSources.isPointerInput(PointerEventData(listOf(touch), mouse)))

        val view = View(context)
        FocusUtils.setFocusableWithHighlight(view, View.FOCUSABLE, false)
        assertEquals(View.FOCUSABLE, view.focusable)
        assertFalse(view.defaultFocusHighlightEnabled)

        val listener = TouchExplorationListener()
        assertEquals(false, listener.enabled.value)
        // The listener's enabled state starts false and then follows the value passed to the
        // callback.
        listener.onTouchExplorationStateChanged(true)
        assertEquals(true, listener.enabled.value)
    }

    @Test
    fun viewActionHandlerModes() {
        // The host view is set as the activity's content so it is attached and has a handler,
        // unlike the detached view given to the second handler below.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)
        var updates = 0
        val host = ToolbarHost(view) { updates++ }
        var runs = 0
        ViewActionHandler(host, 0).invoke({ runs++ })
        assertEquals(1, runs)
        ViewActionHandler(ToolbarHost(View(context)) {}, 0).invoke({ runs++ })
        assertEquals(1, runs) // no handler: dropped

        // Mode 3 with bounds runs the host's update callback once and returns a HostCallback.
        val callback = ViewActionHandler(host, 3).invoke(BoundsRect(0f, 0f, 1f, 1f))
        assertEquals(1, updates)
        assertTrue(callback is HostCallback)
    }

    @Test
    fun rangeSelectionReplaysIntoTheComposer() {
        val root = FrameLayout(context)
        val composer = UiComposer(context, root, null)
        var clicks = 0
        val content = { _: Any?, c: Any?, _: Any? -> (c as UiComposer).add(TextView(context).apply { text = "segment" }) }
        val callback = RangeSelectionCallback(true, { clicks++ }, null, PaddingValues(0f, 0f, 0f, 0f), null, content, true, 1f, ColorSet(), 0)
        // Invoking the callback adds a selected LinearLayout row to the root, holding the TextView
        // from content, with its click wired to the click lambda.
        callback.invoke(composer, 0)
        val row = root.getChildAt(0) as LinearLayout
        assertTrue(row.isSelected)
        assertEquals("segment", (row.getChildAt(0) as TextView).text)
        row.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun scrollCaptureStateHandsTheCapturedBoundsOn() = runBlocking {
        val session = ScrollCaptureSession(Surface(SurfaceTexture(false)), Rect(0, 0, 100, 5), Point(0, 0))
        var captured: Any? = null
        val task = SuspendTask(ScrollCaptureHandler(IntRect(0, 0, 100, 5)), session, Rect(0, 0, 10, 10), Consumer<Any?> { captured = it }, null, 1)
        @Suppress("UNCHECKED_CAST")
        (task as suspend CoroutineScope.() -> Any?).invoke(this)
        // The 10 by 10 rect is cut to the 100 by 5 capture bounds, leaving 0, 0, 10, 5.
        assertEquals(Rect(0, 0, 10, 5), captured)
    }
}
