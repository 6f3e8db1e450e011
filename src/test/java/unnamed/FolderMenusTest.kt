/*
 * Runs the folder screen end to end through MainActivity: the camera action, the name dialog, and
 * the More options menus on subfolder rows, photo rows and a selection. Each test starts from a
 * Camera folder with a.jpg (real JPEG), b.png, Trips holding t.jpg and an empty Other, opened as
 * the tree at Camera. The StartScreen helpers find views by text and tap them; tapOnRow limits a
 * tap to one row's view, which is found by a content description ending ": name". Results are read
 * from the files on disk and from the screen's lines, and settle waits for both because operations
 * finish on IO threads.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.StartScreen.Companion.launch
import unnamed.StartScreen.Companion.lines
import unnamed.StartScreen.Companion.screen
import unnamed.StartScreen.Companion.settle
import unnamed.StartScreen.Companion.tap
import unnamed.StartScreen.Companion.typeName
import unnamed.StartScreen.Companion.views
import java.util.zip.ZipFile

/** The folder screen's camera, name field and the menus on subfolder and photo rows, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FolderMenusTest {
    private val docs = DocsFixture()
    /**
     * Real JPEG bytes, so photos made from them can be compared byte for byte after saving or
     * zipping.
     */
    private val jpeg = docs.image(Bitmap.CompressFormat.JPEG)
    private val activity: MainActivity

    /**
     * The files are written before launch so the first load already lists them.
     */
    init {
        docs.write("Camera/a.jpg", jpeg)
        docs.write("Camera/b.png", docs.image())
        docs.write("Camera/Trips/t.jpg", jpeg)
        docs.folder("Camera/Other")
        activity = launch(docs.treeUri("Camera"), "Camera")
    }

    private fun shown() = lines(screen(activity))

    /**
     * list() returns null when the folder is missing, and the !! turns that into an exception
     * instead of an empty set.
     */
    private fun names(dir: String) = docs.file(dir).list()!!.toSet()

    /** Taps label on the row that shows row: its menu and such. */
    private fun tapOnRow(row: String, label: String) =
        tap(activity, label, views(screen(activity)).first { it.contentDescription?.endsWith(": $row") == true }.parent as View)

    /**
     * Maps each entry name to its full bytes, and closes the ZipFile before returning.
     */
    private fun zipEntries(zip: String) = ZipFile(docs.file(zip)).use { z -> z.entries().toList().associate { it.name to z.getInputStream(it).readBytes() } }

    /**
     * Acts as the camera app: it finds the capture intent the tap started, writes bytes to the
     * EXTRA_OUTPUT uri that intent names, then delivers RESULT_OK.
     */
    private fun answerCamera(bytes: ByteArray) {
        tap(activity, "Take photo")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        // The screen chooses where the photo goes, and the bytes are written to that uri through
        // the resolver.
        val output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        docs.resolver.openOutputStream(output)!!.use { it.write(bytes) }
        // No result data is passed, so the screen has to read the photo from the output uri.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
    }

    @Test
    fun takePhotoSavesTheCameraAnswerAsATimeStampedPhoto() {
        answerCamera(jpeg)
        // Waits for both the file and the row, since the file can appear before the list shows it.
        settle { names("Camera").any { it.startsWith("IMG_") } && shown().any { it.startsWith("IMG_") } }
        val taken = names("Camera").single { it.startsWith("IMG_") }
        // The name must be IMG_, eight digits, an underscore, six digits and .jpg.
        assertTrue(taken, Regex("IMG_\\d{8}_\\d{6}\\.jpg").matches(taken))
        assertArrayEquals(jpeg, docs.file("Camera/$taken").readBytes())
        // Rows show as "text [description]", here the name followed by "Photo: name".
        assertTrue(shown().toString(), "$taken [Photo: $taken]" in shown())

        // An empty answer from the camera is expected to bring up the retake message.
        answerCamera(ByteArray(0))
        settle { "Camera returned an empty or incomplete photo. Please retake it." in shown() }
        assertTrue(shown().toString(), "Camera returned an empty or incomplete photo. Please retake it." in shown())
    }

    @Test
    fun createSubfolderMakesTheNamedFolderAndABlankNameNone() {
        tap(activity, "Create subfolder")
        // A blank name is submitted; settle { true } idles the main looper once, and the folder
        // contents must stay unchanged.
        typeName(activity, "")
        settle { true }
        assertEquals(setOf("a.jpg", "b.png", "Trips", "Other"), names("Camera"))
        tap(activity, "Create subfolder")
        typeName(activity, "New")
        settle { "New [Folder: New]" in shown() }
        assertTrue(docs.file("Camera/New").isDirectory)
        assertTrue(shown().toString(), "New [Folder: New]" in shown())
    }

    @Test
    fun subfolderMenuZipsRenamesMovesAndDeletes() {
        tapOnRow("Trips", "More options")
        tap(activity, "Zip")
        // The zip is named after the folder and is placed beside it in Camera.
        settle { docs.file("Camera/Trips.zip").exists() && "Trips.zip" in shown() }
        assertArrayEquals(jpeg, zipEntries("Camera/Trips.zip")["t.jpg"])

        tapOnRow("Trips", "More options")
        tap(activity, "Rename")
        typeName(activity, "Trips2")
        settle { "Trips2 [Folder: Trips2]" in shown() }
        assertTrue(docs.file("Camera/Trips2/t.jpg").exists() && !docs.file("Camera/Trips").exists())

        tapOnRow("Trips2", "More options")
        tap(activity, "Move")
        // dropWhile skips the screen lines before the picker's Camera entry, so Other is matched
        // in the picker and not in the folder list.
        settle { "Other [Folder: Other]" in shown().dropWhile { it != "Camera [Folder: Camera]" } }
        tap(activity, "Other")
        settle { "Trips2 [Folder: Trips2]" !in shown() }
        assertTrue(docs.file("Camera/Other/Trips2/t.jpg").exists() && !docs.file("Camera/Trips2").exists())

        tapOnRow("Other", "More options")
        // Deleting a folder from its menu asks for no confirmation, unlike deleting a photo below.
        tap(activity, "Delete")
        settle { "Other [Folder: Other]" !in shown() }
        assertFalse(docs.file("Camera/Other").exists())
    }

    @Test
    fun photoMenuSharesRenamesZipsAsJpegAndDeletesAfterAsking() {
        tapOnRow("a.jpg", "More options")
        tap(activity, "Share")
        // Share starts a chooser, and the real share intent is inside it as EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared uri uses the Camera tree, the one the screen was launched with.
        assertEquals(docs.docUri("Camera/a.jpg", "Camera"), shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The row menu closes after sharing: itemMenu is null in the view model the activity
        // holds.
        assertNull(((activity.viewModelStore.get(FolderViewModel::class.java.name) as FolderViewModel).uiState.value as FolderState).itemMenu)

        tapOnRow("a.jpg", "More options")
        tap(activity, "JPEG ZIP")
        // A JPEG ZIP of one photo is named after the current folder, Camera.zip.
        settle { docs.file("Camera/Camera.zip").exists() }
        assertArrayEquals(jpeg, zipEntries("Camera/Camera.zip")["a.jpg"])

        tapOnRow("a.jpg", "More options")
        tap(activity, "Rename")
        typeName(activity, "c.jpg")
        settle { "c.jpg [Photo: c.jpg]" in shown() }
        assertTrue(docs.file("Camera/c.jpg").exists() && !docs.file("Camera/a.jpg").exists())

        tapOnRow("c.jpg", "More options")
        tap(activity, "Delete")
        // Delete only opens a confirmation, so the file is still there.
        assertTrue(docs.file("Camera/c.jpg").exists())
        assertTrue(shown().toString(), "Delete photo" in shown())
        // Two views read "Delete photo", and the tap goes to the later one, whose parent is the
        // view that gets tapped.
        tap(activity, "Delete photo", views(screen(activity)).last { (it as? android.widget.TextView)?.text == "Delete photo" }.parent as View)
        settle { "c.jpg [Photo: c.jpg]" !in shown() }
        assertFalse(docs.file("Camera/c.jpg").exists())
    }

    @Test
    fun jpegZipOfTheSelectionReencodesEachPhoto() {
        // Tapping rows outside their menus selects a.jpg and b.png, and the menu opened next works
        // on both.
        tap(activity, "a.jpg")
        tap(activity, "b.png")
        tap(activity, "More options")
        tap(activity, "JPEG ZIP")
        settle { docs.file("Camera/Camera.zip").exists() && "Camera.zip" in shown() }
        val entries = zipEntries("Camera/Camera.zip")
        assertEquals(setOf("a.jpg", "b.jpg"), entries.keys)
        // Each entry starts with FF D8, the JPEG start marker, so b.png was re-encoded and not
        // stored as PNG.
        entries.values.forEach { assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), it.take(2)) }
    }
}
