/*
 * Tests for ZipExporter: zipping a chosen list of photos, zipping a whole folder tree, and
 * re-encoding an image as JPEG. Each test writes files through DocsFixture, then opens the written
 * zip with java.util.zip to compare entry names and bytes.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.zip.ZipFile
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// S11-S13: zips of selected photos and of whole folders, and the JPEG re-encode.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageZipTest {
    private val docs = DocsFixture()
    private val exporter = ZipExporter(docs.repository(), 1)

    private fun entries(file: File): Map<String, List<Byte>> =
        ZipFile(file).use { zip -> zip.entries().toList().associate { it.name to zip.getInputStream(it).readBytes().toList() } }

    /**
     * With jpgOnly, the static createZipAsync gets this coroutine's own continuation, and its
     * result or the suspended marker is returned as is; otherwise the suspend createZip runs.
     */
    private suspend fun zipSelected(folder: Uri, photos: List<MediaItem>, jpgOnly: Boolean = false): OperationResult =
        (if (jpgOnly) suspendCoroutineUninterceptedOrReturn { ZipExporter.createZipAsync(exporter, folder, "Trip", photos, it) }
        else exporter.createZip(folder, "Trip", photos)) as OperationResult

    @Test
    fun createZipWritesTheSelectedPhotosUnderAFreeName() = runBlocking {
        // Each file holds its own name's bytes, so zip entries can be matched to their sources by
        // content.
        val photos = listOf("a.jpg", "b.png").map {
            MediaItem(docs.write("T/$it", it.toByteArray()), it, MediaType.Photo, "image/jpeg")
        }
        val first = zipSelected(docs.treeUri("T"), photos)
        assertEquals("Trip.zip", (first.item as MediaItem).name)
        assertEquals(mapOf("a.jpg" to "a.jpg".toByteArray().toList(), "b.png" to "b.png".toByteArray().toList()), entries(docs.file("T/Trip.zip")))
        // Trip.zip now exists, so the second zip of the same photos is written as Trip_2.zip.
        assertTrue(zipSelected(docs.treeUri("T"), photos).success)
        assertTrue(docs.file("T/Trip_2.zip").exists())

        assertEquals("Select at least one image.", zipSelected(docs.treeUri("T"), emptyList()).message)
        // An empty selection is refused by both entry points, each with its own message.
        assertEquals("Select at least one JPG photo.", zipSelected(docs.treeUri("T"), emptyList(), jpgOnly = true).message)
        // Surrounding spaces are trimmed, the slash becomes an underscore and .zip is added; an
        // empty name falls back to photos.
        assertEquals("a_b.zip", ZipExporter.sanitizeZipName(" a/b "))
        assertEquals("photos.zip", ZipExporter.sanitizeZipName(""))
    }

    @Test
    fun loadPhotosZipsAWholeFolder() = runBlocking {
        docs.write("G/a.jpg")
        docs.write("G/b.png")
        docs.write("G/sub/c.jpg")
        docs.write("E/x.txt")
        val jpg = exporter.loadPhotos(docs.docUri("G"), docs.treeUri(), "G", true) as OperationResult
        assertTrue(jpg.success)
        // With true, only JPG files go in, subfolder files keep their relative path, and the zip
        // is written at the tree root as G.zip.
        assertEquals(setOf("a.jpg", "sub/c.jpg"), entries(docs.file("G.zip")).keys)
        // A photo added since the listing above is zipped too.
        docs.write("G/sub/d.png")
        exporter.loadPhotos(docs.docUri("G"), docs.treeUri(), "G", false)
        assertEquals(setOf("a.jpg", "b.png", "sub/c.jpg", "sub/d.png"), entries(docs.file("G_2.zip")).keys)
        val none = exporter.loadPhotos(docs.docUri("E"), docs.treeUri(), "E", true) as OperationResult
        assertEquals("No JPG photos found in this folder.", none.message)
    }

    @Test
    fun encodeJpegTurnsAPngIntoJpegBytes() = runBlocking {
        val info = ImageInfo(docs.write("p.png", docs.image()), "p.png")
        // A JPEG stream starts with the bytes FF D8, so these two bytes show the PNG was
        // re-encoded.
        val encoded = encodeJpeg(Semaphore(1), SafDocumentBackend(docs.resolver), info)
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), encoded.bytes.take(2))
    }
}
