/*
 * Drives FolderViewModel and the storage classes against real files in a DocsFixture directory,
 * and checks results on disk as well as in state. Each test writes files, builds the view model
 * with folderViewModel, waits with settle until the first load ends, then starts one operation and
 * settles again until disk and state agree. Native graphics mode makes the image bytes from
 * DocsFixture.image decode as real bitmaps, which the export test needs when it reads back a
 * re-encoded JPEG.
 */
package unnamed

import android.graphics.BitmapFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.zip.ZipFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FolderFilesTest {
    private val docs = DocsFixture()

    @Test
    fun downloadWritesCopyNamedWithoutLastExtension() {
        // The name has two dots, and the copy in Export is expected under the same full name,
        // clip.final.jpg.
        docs.write("DCIM/clip.final.jpg", byteArrayOf(7, 8, 9))
        docs.folder("Export")
        val vm = folderViewModel(docs, "DCIM")
        // Waits for the first load so photo() can find the row; called earlier, first() would
        // throw.
        settle { !vm.state.isLoading }
        vm.downloadItem(vm.photo("clip.final.jpg"), docs.docUri("Export"), false)
        // downloadItem returns before the copy is done, so the test polls for the full 3-byte
        // length rather than just for the file to exist.
        settle { docs.file("Export/clip.final.jpg").length() == 3L }
        assertArrayEquals(byteArrayOf(7, 8, 9), docs.file("Export/clip.final.jpg").readBytes())
        // The source is still there, so this was a copy and not a move.
        assertTrue(docs.file("DCIM/clip.final.jpg").exists())
    }

    @Test
    fun deletesThroughSchedulerAndDeletesSelection() {
        docs.write("DCIM/a.jpg")
        docs.write("DCIM/b.jpg")
        docs.write("DCIM/c.jpg")
        val vm = folderViewModel(docs, "DCIM")
        settle { !vm.state.isLoading }
        // No settle follows, so the file is expected to be gone by the time deleteFiles returns.
        vm.deleteFiles(listOf(vm.photo("a.jpg")))
        assertFalse(docs.file("DCIM/a.jpg").exists())
        vm.toggleSelection(vm.photo("b.jpg"))
        // With b.jpg selected, the test expects this dispatch to delete it and empty the
        // selection.
        DispatchAction(vm, 15).invoke()
        settle { !docs.file("DCIM/b.jpg").exists() && vm.state.selectedUris.isEmpty() }
        // A separate wait, because the list can change after the file is gone; only c.jpg should
        // remain.
        settle { vm.state.videos.map { (it as MediaItem).name } == listOf("c.jpg") }
    }

    @Test
    fun zipsSelectionUnderPhotosName() {
        docs.write("DCIM/a.jpg", docs.image())
        val vm = folderViewModel(docs, "DCIM")
        settle { !vm.state.isLoading }
        // With a blank title, the test expects the archive to be named photos.zip.
        vm.uiState.update(vm.state.copy(title = " "))
        vm.toggleSelection(vm.photo("a.jpg"))
        DispatchAction(vm, 13).invoke()
        // A videos size of 2 means the new photos.zip shows up as a row beside a.jpg.
        settle { docs.file("DCIM/photos.zip").exists() && vm.state.videos.size == 2 }
        ZipFile(docs.file("DCIM/photos.zip")).use { assertNotNull(it.getEntry("a.jpg")) }
    }

    @Test
    fun exportsJpegZipWithEntryCount() {
        docs.write("DCIM/IMG_1.png", docs.image())
        docs.write("DCIM/scan", docs.image())
        // The exporter writes into an existing document, so an empty one is created first.
        val archive = docs.write("Out/photos.zip", ByteArray(0))
        val exporter = ArchiveExporter(SafDocumentBackend(docs.resolver))
        val items = listOf(ImageInfo(docs.docUri("DCIM/IMG_1.png"), "IMG_1.png"), ImageInfo(docs.docUri("DCIM/scan"), "scan"))
        val task = SuspendTask(exporter, archive, items, null, 10)
        // The task is called as a raw suspend lambda: suspendCoroutineUninterceptedOrReturn passes
        // it the current continuation and either returns its immediate result or waits until it is
        // resumed.
        val count = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(this, it) } }
        assertEquals(2L, count)
        // Entries keep the input order and each gets a .jpg name: IMG_1.png becomes IMG_1.jpg and
        // the extensionless scan becomes scan.jpg.
        ZipFile(docs.file("Out/photos.zip")).use { zip ->
            assertEquals(listOf("IMG_1.jpg", "scan.jpg"), zip.entries().toList().map { it.name })
            val bytes = zip.getInputStream(zip.getEntry("scan.jpg")).readBytes()
            // 0xFF is the first byte of a JPEG stream, so the PNG input was re-encoded, and the
            // decoded width of 4 shows the 4x3 image survived.
            assertEquals(0xFF.toByte(), bytes[0])
            assertEquals(4, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width)
        }
    }

    @Test
    fun uriSearchContinuationResumesItsCopy() {
        val source = docs.write("DCIM/a.jpg")
        val target = docs.folder("Pictures")
        val done = CompletableDeferred<Any?>()
        // This continuation completes done with the result when copyDocument resumes it after
        // suspending.
        val completion = Continuation<Any?>(EmptyCoroutineContext) { done.complete(it.getOrThrow()) }
        val first = docs.repository().copyDocument(source, target, "a.jpg", completion)
        // copyDocument either returns its value at once or returns COROUTINE_SUSPENDED; in the
        // second case the value arrives through completion, so the test waits on done.
        val result = if (first === COROUTINE_SUSPENDED) runBlocking { done.await() } else first
        assertTrue((result as OperationResult).success)
        assertTrue(docs.file("Pictures/a.jpg").exists())
    }
}
