/*
 * Drives MainActivity under Robolectric against a DocsFixture document tree and checks the folder
 * list through its rendered text lines and the files on disk. The tree holds two photo folders,
 * one empty folder and a root photo. Each test starts from the fixture built in init and acts
 * through the StartScreen helpers: tap, typeName and settle, which waits for a condition. The
 * local helpers nest: move opens a row's menu through choose, waits for the move sheet, then taps
 * the target.
 */
package unnamed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StartScreen.Companion.launch
import unnamed.StartScreen.Companion.lines
import unnamed.StartScreen.Companion.screen
import unnamed.StartScreen.Companion.settle
import unnamed.StartScreen.Companion.tap
import unnamed.StartScreen.Companion.typeName
import unnamed.StartScreen.Companion.views
import java.util.zip.ZipFile

/** The folders list that MainActivity starts on for a granted tree without a folder. */
@RunWith(RobolectricTestRunner::class)
class FoldersScreenTest {
    private val docs = DocsFixture()
    private val activity: MainActivity

    init {
        docs.write("Camera/a.jpg")
        docs.write("Camera/b.jpg")
        docs.write("Trips/t.jpg")
        docs.folder("Empty")
        docs.write("r.jpg")
        // Both screen arguments are null and only the tree URI is given, so the activity opens on
        // the folder list. The fixture must be filled before this call so that the first listing
        // sees every entry.
        activity = launch(null, null, docs.treeUri())
    }

    private fun shown() = lines(screen(activity))

    /**
     * A row is the parent of the view whose content description ends with ': name'. When several
     * views match, the last one in traversal order wins. A failed lookup throws with the current
     * screen lines, so the failure shows what was on screen.
     */
    private fun rowOf(name: String) = views(screen(activity)).lastOrNull { it.contentDescription?.endsWith(": $name") == true }?.parent as View? ?: error(shown().toString())

    /** Opens the menu on name's row and taps choice in it. */
    private fun choose(name: String, choice: String) {
        tap(activity, "More options", rowOf(name))
        tap(activity, choice)
    }

    /** Moves name (a folder or photo) through the move sheet into the folder target. */
    private fun move(name: String, target: String) {
        choose(name, "Move")
        // The check looks only at lines before 'Close', so a line after it cannot end the wait.
        settle { "$target [Folder: $target]" in shown().takeWhile { it != "Close" } }
        tap(activity, target)
        settle { true }
    }

    @Test
    fun listShowsEachFolderWithItsPhotoCountAndOpensIt() {
        // A row's first two lines are its label and its photo count. The count is singular for 1
        // and plural for 0 and 2.
        assertEquals(listOf("Camera [Folder: Camera]", " 2 photos"), lines(rowOf("Camera")).take(2))
        assertEquals(" 1 photo", lines(rowOf("Trips"))[1])
        assertEquals(" 0 photos", lines(rowOf("Empty"))[1])
        assertTrue(shown().toString(), shown().containsAll(listOf("Gallery", "Create folder", "r.jpg [Photo: r.jpg]")))
        assertFalse(shown().contains("Settings"))
        tap(activity, "Camera")
        // The tap only records an intent for a new MainActivity, so the test builds that activity
        // from the recorded intent and waits for its photos.
        val camera = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle { "a.jpg [Photo: a.jpg]" in lines(screen(camera)) }
        assertTrue(lines(screen(camera)).toString(), lines(screen(camera)).containsAll(listOf("Camera", "a.jpg [Photo: a.jpg]", "b.jpg [Photo: b.jpg]")))
    }

    @Test
    fun createFolderMakesTheNamedFolderAndABlankNameNone() {
        tap(activity, "Create folder")
        typeName(activity, "")
        settle { true }
        // A blank name creates nothing, so the directory still holds exactly the four starting
        // entries.
        assertEquals(setOf("Camera", "Trips", "Empty", "r.jpg"), docs.dir.list()!!.toSet())
        tap(activity, "Create folder")
        typeName(activity, "New")
        settle { "New [Folder: New]" in shown() }
        assertTrue(docs.file("New").isDirectory)
        assertTrue(shown().toString(), "New [Folder: New]" in shown())
    }

    @Test
    fun folderMenuRenamesDeletesAndMovesWithTheSheetsRejections() {
        choose("Trips", "Rename")
        typeName(activity, "Trips2")
        settle { "Trips2 [Folder: Trips2]" in shown() }
        assertTrue(docs.file("Trips2/t.jpg").exists() && !docs.file("Trips").exists())

        choose("Empty", "Delete")
        // Scoping the tap to the row's parent picks the confirm control rather than another view
        // labelled 'Delete'.
        tap(activity, "Delete", rowOf("Empty").parent as View)
        settle { "Empty [Folder: Empty]" !in shown() }
        assertFalse(docs.file("Empty").exists())

        move("Trips2", "Camera")
        settle { "Trips2 [Folder: Trips2]" !in shown() }
        assertTrue(docs.file("Camera/Trips2/t.jpg").exists() && !docs.file("Trips2").exists())

        // Moving a folder into itself is rejected with a message. After the selection is cleared,
        // moving Camera into its own child Trips2 is rejected as well, and t.jpg stays where it
        // was.
        move("Camera", "Camera")
        settle { "Choose a different destination folder." in shown() }
        assertTrue(shown().toString(), "Choose a different destination folder." in shown())
        tap(activity, "Clear selection")
        move("Camera", "Trips2")
        settle { "Choose a folder outside the one you are moving." in shown() }
        assertTrue(docs.file("Camera/Trips2/t.jpg").exists())
    }

    @Test
    fun folderMenuZipsTheFolderIntoTheRoot() {
        choose("Camera", "Zip")
        // The archive may still be incomplete, so the reader yields null until Camera.zip opens.
        // Entry names are the bare file names, with no Camera/ prefix.
        val names = { runCatching { ZipFile(docs.file("Camera.zip")).use { zip -> zip.entries().toList().map { it.name }.toSet() } }.getOrNull() }
        settle { names() != null }
        assertEquals(setOf("a.jpg", "b.jpg"), names())
    }

    @Test
    fun rootPhotoMenuMovesRenamesAndDeletes() {
        choose("r.jpg", "Rename")
        typeName(activity, "s.jpg")
        settle { "s.jpg [Photo: s.jpg]" in shown() }
        assertTrue(docs.file("s.jpg").exists())

        move("s.jpg", "Trips")
        settle { "s.jpg [Photo: s.jpg]" !in shown() }
        assertTrue(docs.file("Trips/s.jpg").exists() && !docs.file("s.jpg").exists())

        docs.write("u.jpg")
        // u.jpg was written straight to disk. The blank Create folder round trip creates nothing,
        // and the wait then lasts until u.jpg shows in the list.
        tap(activity, "Create folder")
        typeName(activity, "")
        settle { "u.jpg [Photo: u.jpg]" in shown() }
        choose("u.jpg", "Delete")
        assertTrue(shown().toString(), "Delete photo" in shown())
        // More than one view may read 'Delete photo'. The first one whose parent has a click
        // listener is taken, and that parent is tapped.
        tap(activity, "Delete photo", views(screen(activity)).first { (it as? android.widget.TextView)?.text == "Delete photo" && it.parent.let { p -> (p as View).hasOnClickListeners() } }.parent as View)
        settle { "u.jpg [Photo: u.jpg]" !in shown() }
        assertFalse(docs.file("u.jpg").exists())
    }
}
