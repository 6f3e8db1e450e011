/*
 * Covers pieces of the image viewing path: the request manager cached in a view's tag, error
 * results, the draw-tiles modifier element, the tile fade loop, thumbnail checks with sample size,
 * and the choice of a region decoder factory. The fade test runs the animator's loop to its end
 * through a suspend task invoked by hand, then inspects the frames and log messages that were
 * recorded. The decoder test encodes a real PNG under native graphics so that the chosen factory
 * can open it.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import java.io.ByteArrayOutputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {

    @Test
    fun requestManagerIsTaggedOncePerViewAndErrorsWrapTheRequest() {
        val view = View(RuntimeEnvironment.getApplication())
        // The manager is stored in the view's tag, so a second lookup on the same view returns the
        // same instance.
        val manager = getRequestManager(view)
        assertSame(manager, view.getTag(asia.oneway.onecamera.R.id.coil3_request_manager))
        assertSame(manager, getRequestManager(view))

        val request = LoadRequest("a.jpg")
        val error = IllegalStateException("boom")
        // The error result keeps the exact request and throwable instances, not copies.
        val result = createErrorResult(request, error)
        assertSame(request, result.request)
        assertSame(error, result.throwable)
    }

    @Test
    fun drawTilesElementCreatesRetargetsAndCompares() {
        val zoomable = Zoomable()
        val subsampling = Subsampling()
        val element = SubsamplingDrawTilesElement(zoomable, subsampling)
        // create builds a node bound to this element's zoomable.
        val node = element.create() as SubsamplingDrawTilesNode
        assertSame(zoomable, node.zoomable)
        val other = SubsamplingDrawTilesElement(Zoomable(), Subsampling())
        // update retargets an existing node to another element's zoomable and subsampling, without
        // creating a new node.
        other.update(node)
        assertSame(other.zoomable, node.zoomable)
        assertSame(other.subsampling, node.subsampling)
        // Elements are equal only when both the zoomable and the subsampling are the same
        // instances.
        assertEquals(element, SubsamplingDrawTilesElement(zoomable, subsampling))
        assertNotEquals(element, SubsamplingDrawTilesElement(Zoomable(), subsampling))
        assertNotEquals(element, SubsamplingDrawTilesElement(zoomable, Subsampling()))
    }

    @Test
    fun fadeLoopRaisesAlphaReportsFramesAndStops() = runBlocking {
        val onScreen = Rect(0, 0, 100, 100)
        // Both tiles cover the whole on-screen rect; "a" is on page 1 and "b" on page 2.
        val fading = Tile("a", onScreen, null, 1, 0, 2)
        val neighbor = Tile("b", onScreen, null, 1, 0, 2)
        val logs = ArrayList<Any>()
        val frames = ArrayList<List<Any?>>()
        // The animator gets the pages, a logger that records each message, and a frame callback
        // that records each frame's visible tiles.
        val animator = TileAnimator(
            listOf(Page(1, listOf(fading)), Page(2, listOf(neighbor))),
            { _, message -> logs.add(message) },
            { frames.add(it.visibleTiles) }
        )
        // Page 1 is current and page 2 previous, so tile "a" is the one drawn and faded in.
        animator.currentPage = 1
        animator.previousPage = 2
        animator.viewport = Rect(0, 0, 50, 50)
        val task = SuspendTask(animator, "tiles", null)
        // Runs the task inline in this coroutine; the call returns only after the loop has ended.
        suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(this, it) }

        // Several frames mean the alpha rose in steps; by the last frame the one visible tile is
        // fully opaque at 255, and the neighbour has reached 255 too.
        assertTrue(frames.size > 1)
        assertEquals(255, (frames.last().single() as TileSnapshot).alpha)
        assertEquals(255, neighbor.fade.alpha)
        // The log ends with the loop's end message and holds one more entry than there are frames.
        assertTrue(logs.last() is LoopEndMessage)
        assertEquals(frames.size + 1, logs.size)
    }

    @Test
    fun thumbnailChecksAndSampleSize() {
        // A 4000x3000 image shown at 1000x750 with scale 1 gives a sample size of 4; a scale of 0
        // gives 0.
        assertEquals(4, calculateInSampleSize(1f, size(4000, 3000), size(1000, 750)))
        assertEquals(0, calculateInSampleSize(0f, size(4000, 3000), size(1000, 750)))
        // 400x300 keeps the 4:3 ratio of 4000x3000, so validation passes without throwing.
        validateThumbnailSize(ThumbnailInfo(4000, 3000, "image/jpeg"), RegionDecoderFactory(), size(400, 300))
        // 400x303 breaks the ratio, so validation must throw with both sizes in the message.
        val ratio = runCatching {
            validateThumbnailSize(ThumbnailInfo(4000, 3000, "image/jpeg"), RegionDecoderFactory(), size(400, 303))
        }.exceptionOrNull()
        assertEquals(
            "The aspect ratio of thumbnail and original image is different. contentSize=400x303, imageSize=4000x3000",
            ratio?.message
        )
        // A GIF is refused by its type even though its ratio matches.
        val gif = runCatching {
            validateThumbnailSize(ThumbnailInfo(4000, 3000, "image/gif"), RegionDecoderFactory(), size(400, 300))
        }.exceptionOrNull()
        assertEquals("Image type not support subsampling. mimeType=image/gif", gif?.message)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun findFirstSuspendingUsesTheFirstAcceptingFactory() = runBlocking {
        // An 8x6 PNG encoded in memory; native graphics mode lets the real decoder read it.
        val png = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val source = ImageSourceResult("k", BoundValue(png, 10))
        val used = ArrayList<String>()
        // Each factory reports a fixed accept answer and records its name only when it actually
        // creates a decoder.
        fun factory(name: String, accepts: Boolean) = object : RegionDecoderFactory() {
            override fun accepts(source: SubsamplingSource) = accepts
            override fun create(source: SubsamplingSource) = super.create(source).also { used.add(name) }
        }
        val owner = Any()
        // Factories are tried in order; the first refuses, so only the second creates a decoder.
        val handle = findFirstSuspending(owner, source, size(8, 6), listOf(factory("no", false), factory("yes", true)))
            .getOrThrow()
        assertEquals(listOf("yes"), used)
        // The handle carries the owner passed in, and its decoder reports the PNG's width of 8.
        assertSame(owner, handle.owner)
        assertEquals(8, handle.decoder.width)
        assertFalse(used.contains("no"))
    }

    /**
     * Packs the width into the high 32 bits and the height into the low 32 bits, e.g. 400x300
     * becomes (400 shl 32) or 300.
     */
    private fun size(width: Int, height: Int) = (width.toLong() shl 32) or height.toLong()
}
