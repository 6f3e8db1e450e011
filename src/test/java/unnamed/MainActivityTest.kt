/*
 * Runs the folder browsing activity end to end under Robolectric against a documents fixture:
 * listing a folder, opening a subfolder, and zipping, moving and sharing the selection. The
 * StartScreen helpers launch the activity on a tree URI, read the screen as text lines, tap items
 * by their label and wait until a condition holds; the waiting is needed because file work
 * finishes after the tap. The state helper reads the FolderViewModel straight from the activity's
 * store to check what the screen cannot show.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StartScreen.Companion.launch
import unnamed.StartScreen.Companion.lines
import unnamed.StartScreen.Companion.screen
import unnamed.StartScreen.Companion.tap
import unnamed.StartScreen.Companion.settle

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheFolderOpensSubfoldersAndZipsTheSelection() {
        val docs = DocsFixture()
        docs.write("Camera/a.jpg")
        docs.write("Camera/b.jpg")
        docs.write("Camera/Trips/c.jpg")
        // Folders are listed with a Folder label and photos with a Photo label, below the folder's
        // own title.
        val activity = launch(docs.treeUri("Camera"), "Camera")
        val shown = lines(screen(activity))
        assertTrue(shown.toString(), shown.containsAll(listOf("Camera", "Trips [Folder: Trips]", "a.jpg [Photo: a.jpg]", "b.jpg [Photo: b.jpg]")))

        tap(activity, "Trips")
        // Tapping a folder starts a new activity; it is built from the started intent and must
        // show the subfolder's contents.
        val trips = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle { "c.jpg [Photo: c.jpg]" in lines(screen(trips)) }
        assertTrue(lines(screen(trips)).toString(), lines(screen(trips)).containsAll(listOf("Trips", "c.jpg [Photo: c.jpg]")))

        // Selecting two photos and zipping them writes one zip into the folder, and its name then
        // appears on screen.
        tap(activity, "a.jpg")
        tap(activity, "b.jpg")
        tap(activity, "More options")
        tap(activity, "Zip")
        val zips = { docs.file("Camera").list()!!.filter { it.endsWith(".zip") } }
        settle { zips().any { it in lines(screen(activity)) } }
        assertEquals(1, zips().size)
        assertTrue(lines(screen(activity)).toString(), lines(screen(activity)).contains(zips()[0]))
    }

    /**
     * Reads the view model's state directly; the view model is stored in the store under its class
     * name.
     */
    private fun state(activity: MainActivity) = (activity.viewModelStore.get(FolderViewModel::class.java.name) as FolderViewModel).uiState.value as FolderState

    /**
     * Two JPEGs, one PNG and an empty subfolder, shown from the Camera tree.
     */
    private fun camera(docs: DocsFixture): MainActivity {
        docs.write("Camera/a.jpg", docs.image(android.graphics.Bitmap.CompressFormat.JPEG))
        docs.write("Camera/b.jpg", docs.image(android.graphics.Bitmap.CompressFormat.JPEG))
        docs.write("Camera/c.png", docs.image())
        docs.folder("Camera/Trips")
        return launch(docs.treeUri("Camera"), "Camera")
    }

    @Test
    fun moveListsTheTreeAndMovesTheSelectionIntoTheTappedFolder() {
        val docs = DocsFixture()
        val activity = camera(docs)
        tap(activity, "a.jpg")
        tap(activity, "b.jpg")
        tap(activity, "More options")
        // Move opens a folder picker that lists the tree; the wait also requires its loading to
        // have finished.
        tap(activity, "Move")
        settle { "Trips [Folder: Trips]" in lines(screen(activity)) && state(activity).folderPicker?.inProgress == false }
        // The tree's root is the folder they are in: the first "Camera" shown is the picker's row.
        tap(activity, "Camera")
        // Choosing the folder the photos are already in is refused per photo with a message.
        settle { lines(screen(activity)).any { it.endsWith("Choose a different destination folder.") } }
        assertTrue(lines(screen(activity)).toString(), lines(screen(activity)).contains("a.jpg: Choose a different destination folder."))
        // Tapping the subfolder moves both files, closes the picker and removes the photos from
        // the listing.
        tap(activity, "Trips")
        settle { state(activity).folderPicker == null }
        assertTrue(docs.file("Camera/Trips/a.jpg").exists() && docs.file("Camera/Trips/b.jpg").exists())
        assertFalse(docs.file("Camera/a.jpg").exists() || docs.file("Camera/b.jpg").exists())
        val shown = lines(screen(activity))
        assertFalse(shown.toString(), shown.any { it.startsWith("a.jpg") || it.startsWith("b.jpg") })
    }

    @Test
    fun shareStartsTheChooserForOneOrSeveralPhotosAndClearsTheRequest() {
        val docs = DocsFixture()
        val activity = camera(docs)
        tap(activity, "a.jpg")
        tap(activity, "More options")
        // Sharing one photo starts a chooser that wraps a single send intent with the photo's
        // type, its URI and read permission.
        tap(activity, "Share")
        val one = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, one.action)
        assertEquals("image/jpeg", one.type)
        assertEquals(docs.docUri("Camera/a.jpg", "Camera"), one.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertTrue(one.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The request is cleared once the chooser starts, so it does not fire again.
        assertNull(state(activity).sharedFile)
        tap(activity, "b.jpg")
        // b.jpg is added to the selection, so both photos are shared with send multiple and their
        // URIs in the order a, then b.
        tap(activity, "Share")
        val two = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, two.action)
        assertEquals(listOf("Camera/a.jpg", "Camera/b.jpg").map { docs.docUri(it, "Camera") },
            two.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertNull(state(activity).sharedFiles)
    }

    @Test
    fun zipWithoutASelectionShowsTheMessage() {
        val activity = camera(DocsFixture())
        // With nothing selected, zip only shows a message.
        tap(activity, "More options")
        tap(activity, "Zip")
        settle { "Select at least one image." in lines(screen(activity)) }
        assertTrue(lines(screen(activity)).toString(), "Select at least one image." in lines(screen(activity)))
    }
}
