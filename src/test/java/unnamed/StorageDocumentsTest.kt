/*
 * Runs the repository's document jobs against files the tests write through DocsFixture and checks
 * the results on disk. It covers photo capture and saving, moving a folder tree, deleting,
 * creating and renaming documents, and display names. JUnit makes a new instance for each test
 * method, so docs and repository are built afresh for every test.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// S1-S7: the repository's document jobs on files the tests write.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageDocumentsTest {
    private val docs = DocsFixture()
    private val repository = docs.repository()

    @Test
    fun capturePhotoSavesACompleteJpegOnly() = runBlocking {
        val bytes = docs.image(Bitmap.CompressFormat.JPEG)
        val source = docs.write("cam/shot.jpg", bytes)
        docs.folder("DCIM")
        val saved = repository.capturePhoto(source, docs.treeUri("DCIM"), "IMG_1.jpg")
        assertTrue(saved.success)
        // The saved file matches the source byte for byte.
        assertArrayEquals(bytes, docs.file("DCIM/IMG_1.jpg").readBytes())

        val empty = repository.capturePhoto(docs.write("cam/empty.jpg", byteArrayOf()), docs.treeUri("DCIM"), "IMG_2.jpg")
        // An empty source fails with code 4, and no file is left in the folder.
        assertEquals(4, empty.code)
        assertEquals("Camera returned an empty or incomplete photo. Please retake it.", empty.message)
        assertFalse(docs.file("DCIM/IMG_2.jpg").exists())

        val target = docs.write("DCIM/IMG_3.jpg", byteArrayOf())
        // Asking for one byte more than the source holds makes the copy count as incomplete.
        val short = CopyAndVerifyPhoto(repository, source, target, bytes.size + 1L, "IMG_3.jpg", source)()
        assertEquals("Failed to copy the complete photo. Please retake it.", short.message)
    }

    @Test
    fun savePhotoMovesTheTempFileIntoTheFolder() = runBlocking {
        val temp = docs.write("tmp/t.jpg", byteArrayOf(7, 8, 9))
        docs.folder("Pics")
        val result = repository.savePhoto(temp, docs.treeUri("Pics"), "p.jpg")
        assertTrue(result is OperationSuccess)
        assertArrayEquals(byteArrayOf(7, 8, 9), docs.file("Pics/p.jpg").readBytes())
        // The temp file is gone after the save, so the photo is moved rather than copied.
        assertFalse(docs.file("tmp/t.jpg").exists())
    }

    @Test
    fun moveDocumentMovesAFolderTreeButNotIntoItselfNorAFile() = runBlocking {
        docs.write("A/a.jpg", byteArrayOf(1))
        docs.write("A/B/b.jpg", byteArrayOf(2, 2))
        docs.folder("C")
        // A's card is counted, then another screen's camera adds a photo to A.
        repository.getFolderSummary(docs.docUri("A"))
        // new.jpg is written after A was summarized, and it must still arrive in C/A with the
        // rest.
        docs.write("A/new.jpg", byteArrayOf(3))
        assertTrue(repository.moveDocument(docs.docUri("A"), docs.docUri("C"), "A") is OperationSuccess)
        assertArrayEquals(byteArrayOf(3), docs.file("C/A/new.jpg").readBytes())
        assertArrayEquals(byteArrayOf(1), docs.file("C/A/a.jpg").readBytes())
        assertArrayEquals(byteArrayOf(2, 2), docs.file("C/A/B/b.jpg").readBytes())
        assertFalse(docs.file("A").exists())

        // A folder cannot be moved into its own subfolder B.
        val inside = repository.moveDocument(docs.docUri("C/A"), docs.docUri("C/A/B"), "A")
        assertEquals("Choose a folder outside the one you are moving.", inside.message)
        // A file given as the item to move is refused.
        val file = repository.moveDocument(docs.docUri("C/A/a.jpg"), docs.docUri("C"), "a")
        assertEquals("Selected item is not a folder.", file.message)
    }

    @Test
    fun deleteDocumentAndRemoveEntryDeleteTheFile() = runBlocking {
        val photo = docs.write("a.jpg")
        val zip = docs.write("b.zip")
        assertTrue(repository.deleteDocument(photo))
        // removeEntry deletes the file just as deleteDocument does, shown here for a zip.
        repository.removeEntry(zip)
        assertFalse(docs.file("a.jpg").exists())
        assertFalse(docs.file("b.zip").exists())
    }

    @Test
    fun createDocumentMakesAFolderUnlessTheNameIsBlank() = runBlocking {
        assertEquals(docs.docUri("New"), repository.createDocument(docs.treeUri(), "New"))
        assertTrue(docs.file("New").isDirectory)
        // A blank name gives null and creates nothing.
        assertNull(repository.createDocument(docs.treeUri(), " "))
    }

    @Test
    fun renameRenamesOnDiskUnlessTheNameIsBlank() = runBlocking {
        val photo = docs.write("a.jpg")
        assertFalse(repository.rename(photo, " "))
        assertTrue(repository.rename(photo, "b.jpg"))
        assertTrue(docs.file("b.jpg").exists())
        assertFalse(docs.file("a.jpg").exists())

        val folder = FileItem(docs.docUri("F"), "F", "F", 0, 0, null, emptyList(), false)
        val same = FileItem(docs.docUri("F"), "F", "F", 0, 0, null, emptyList(), false)
        // RenameSubfolder compares by its item, so two items with the same values are equal and
        // hash alike.
        assertEquals(RenameSubfolder(folder), RenameSubfolder(same))
        assertEquals(RenameSubfolder(folder).hashCode(), RenameSubfolder(same).hashCode())
        assertNotEquals(RenameSubfolder(folder), RenameSubfolder(FileItem(docs.docUri("G"), "G", "G", 0, 0, null, emptyList(), false)))
    }

    @Test
    fun getDisplayNameDropsOneLeadingUnderscore() = runBlocking {
        assertEquals("Trip", repository.getDisplayName(docs.folder("_Trip")))
        // Only a single leading underscore is dropped, and a name starting with two is kept whole.
        assertEquals("__x", repository.getDisplayName(docs.folder("__x")))
        // A document that does not exist falls back to Gallery.
        assertEquals("Gallery", repository.getDisplayName(docs.docUri("missing")))
    }
}
