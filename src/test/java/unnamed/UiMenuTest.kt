/*
 * Robolectric tests for the gallery action menu pieces and ContentLambda. Each piece is composed
 * into a fresh FrameLayout through UiComposer, so the test can inspect the Android views that come
 * out.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.EnterExitState
import asia.oneway.onecamera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.Modifier

@RunWith(RobolectricTestRunner::class)
class UiMenuTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun show(content: Function2<Any?, Any?, Any?>): FrameLayout {
        val root = FrameLayout(context)
        UiComposer(context, root, null).setContent(content)
        return root
    }

    @Test
    fun menuPiecesShowTheirResourcesOrNothing() {
        // Kind 7 gives a text item. Kind 2 gives the camera icon, 28 dp wide, so at density 2.0
        // its width is 56 px.
        assertEquals("Delete", (show(GalleryActionMenu(7)).getChildAt(0) as TextView).text.toString())
        val camera = show(GalleryActionMenu(2)).getChildAt(0) as ImageView
        assertEquals("Take photo", camera.contentDescription)
        assertEquals(context.getDrawable(R.drawable.ic_symbol_photo_camera)!!.constantState, camera.drawable.constantState)
        assertEquals(Math.round(28 * context.resources.displayMetrics.density), camera.layoutParams.width)
        assertEquals(0, show(GalleryActionMenu(1)).childCount)
        assertEquals(0, show(GalleryActionMenu(28)).childCount)
        // Kind 0 is a predicate over two transition states: in the three cases checked, it is true
        // only when both are PostExit.
        val dispose = GalleryActionMenu(0)
        assertEquals(true, dispose.invoke(EnterExitState.PostExit, EnterExitState.PostExit))
        assertEquals(false, dispose.invoke(EnterExitState.Visible, EnterExitState.Visible))
        assertEquals(false, dispose.invoke(EnterExitState.PostExit, EnterExitState.Visible))
    }

    @Test
    fun contentLambdaEmitsItsContentOnce() {
        var calls = 0
        val producer = { calls++; Unit }
        val root = show({ composer: Any?, _: Any? -> ContentLambda(producer, Theme(), true, Scope(), Modifier, Style(), Shape(), Colors(), 0).invoke(composer, 5) })
        assertEquals(1, root.childCount)
        // Composing does not run the producer; only the click on the emitted view does, and just
        // once.
        assertEquals(0, calls)
        assertTrue(root.getChildAt(0).performClick())
        assertEquals(1, calls)
    }
}
