/*
 * Robolectric tests for the gallery list rows. They cover composing a folder row, the
 * GalleryCallback kinds that give list keys, content types and the photo filter, and the
 * accessibility labels of folder and photo items.
 */
package unnamed

import android.net.Uri
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiRowsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val folder = FileItem(Uri.parse("content://docs/tree/primary%3ACamera%2FTrips"), "Trips", "Camera/Trips", 1, 0, null, emptyList(), false)
    private val photo = MediaItem(Uri.parse("content://docs/document/primary%3ACamera%2FIMG_1.jpg"), "IMG_1.jpg", MediaType.Photo, "image/jpeg")

    /**
     * Runs the ActionDispatcher of the given kind on a ReportScope and reads back the content
     * description it sets, or null if none.
     */
    private fun description(item: Any, kind: Int): Any? {
        val scope = ReportScope()
        ActionDispatcher(item, kind.toByte()).invoke(scope)
        return scope.properties[SemanticsKeys.CONTENT_DESCRIPTION]
    }

    @Test
    fun rowsShowTheFolderAndHandItToTheFirstSlot() {
        // The row looks and acts the same whether or not the list is selectable.
        for (selectable in listOf(true, false)) {
            val opened = mutableListOf<Any?>()
            // Six callbacks record their own index with the argument, so the test sees which slot
            // a click reaches.
            val slots = (0..5).map { i -> { it: Any? -> opened.add(i to it); Unit } }
            val content = ListItemContent(listOf(folder), selectable, slots[0], slots[1], slots[2], slots[3], slots[4], slots[5], true)
            val root = FrameLayout(context)
            val composer = UiComposer(context, root, null)
            composer.setContent({ c: Any?, _: Any? -> content.invoke(ItemScope(), 0, c, 0) })
            composer.recompose()
            val row = root.getChildAt(0) as TextView
            assertEquals(1, root.childCount)
            assertEquals("Trips", row.text.toString())
            assertEquals("Folder: Trips", row.contentDescription)
            row.performClick()
            // Only slot 0 was called, with the folder itself.
            assertEquals(listOf(0 to folder), opened)
        }
    }

    @Test
    fun listKeysContentTypesAndPhotoFilter() {
        val id = folder.uri.toString()
        // Kinds 7 and 14 key a folder as folder_ plus its uri; kinds 8 and 15 give the content
        // type folder.
        assertEquals("folder_$id", GalleryCallback(7).invoke(folder))
        assertEquals("folder_$id", GalleryCallback(14).invoke(folder))
        assertEquals("folder", GalleryCallback(8).invoke(folder))
        assertEquals("folder", GalleryCallback(15).invoke(folder))
        // For a photo, kinds 9 and 10 give file_ plus the uri and the type file; kinds 16 and 17
        // give the bare uri and the type photo.
        assertEquals("file_${photo.uri}", GalleryCallback(9).invoke(photo))
        assertEquals("file", GalleryCallback(10).invoke(photo))
        assertEquals(photo.uri.toString(), GalleryCallback(16).invoke(photo))
        assertEquals("photo", GalleryCallback(17).invoke(photo))
        // Kind 13 keeps the Photo and drops the Archive.
        assertEquals(true, GalleryCallback(13).invoke(photo))
        assertEquals(false, GalleryCallback(13).invoke(MediaItem(Uri.parse("content://x/a.zip"), "a.zip", MediaType.Archive, "application/zip")))
    }

    @Test
    fun labelsNameTheFolderAndThePhoto() {
        assertEquals("Folder: Camera", description(FileItem(Uri.parse("content://x/Camera"), "Camera", "Camera", 0, 0, null, emptyList(), false), 10))
        assertEquals("Photo: IMG_1.jpg", description(photo, 27))
    }
}
