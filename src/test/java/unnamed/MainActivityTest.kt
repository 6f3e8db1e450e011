package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StartScreen.Companion.launch
import unnamed.StartScreen.Companion.lines
import unnamed.StartScreen.Companion.settle

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun screen(activity: MainActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!

    /** Taps the view showing label (text or description), or the box it sits in. */
    private fun tap(activity: MainActivity, label: String) {
        fun find(view: View): View? = if ((view as? TextView)?.text?.toString() == label || view.contentDescription == label) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val view = find(screen(activity))!!
        assertTrue(label, (if (view.hasOnClickListeners()) view else view.parent as View).performClick())
        settle { true }
    }

    @Test
    fun startShowsTheFolderOpensSubfoldersAndZipsTheSelection() {
        val docs = DocsFixture()
        docs.write("Camera/a.jpg")
        docs.write("Camera/b.jpg")
        docs.write("Camera/Trips/c.jpg")
        val activity = launch(docs.treeUri("Camera"), "Camera")
        val shown = lines(screen(activity))
        assertTrue(shown.toString(), shown.containsAll(listOf("Camera", "Trips [Folder: Trips]", "a.jpg [Photo: a.jpg]", "b.jpg [Photo: b.jpg]")))

        tap(activity, "Trips")
        val trips = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle { "c.jpg [Photo: c.jpg]" in lines(screen(trips)) }
        assertTrue(lines(screen(trips)).toString(), lines(screen(trips)).containsAll(listOf("Trips", "c.jpg [Photo: c.jpg]")))

        tap(activity, "a.jpg")
        tap(activity, "b.jpg")
        tap(activity, "More options")
        tap(activity, "Zip")
        val zips = { docs.file("Camera").list()!!.filter { it.endsWith(".zip") } }
        settle { zips().any { it in lines(screen(activity)) } }
        assertEquals(1, zips().size)
        assertTrue(lines(screen(activity)).toString(), lines(screen(activity)).contains(zips()[0]))
    }
}
