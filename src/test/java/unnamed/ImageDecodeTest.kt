/*
 * Checks that BitmapLoader decodes a 123 by 77 JPEG to fit within 60 by 60 through both its stream
 * path and its ImageDecoder path. It also checks that decoding waits for a permit from the shared
 * Semaphore. Each test instance encodes the JPEG once from a blank bitmap. The FetchRequest asks
 * for FIT scaling with exact precision and enables all three cache policies.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDecodeTest {
    private val jpeg: ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(123, 77, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    private val options = FetchRequest(
        RuntimeEnvironment.getApplication(), SizeSpec(60, 60), ScaleMode.FIT, PrecisionMode.EXACT, null,
        CachePolicyMode.ENABLED, CachePolicyMode.ENABLED, CachePolicyMode.ENABLED, Extras(emptyMap<Any?, Any?>())
    )

    @Test
    fun bothKindsSampleTheJpegToTheSizeUnderThePermit() = runBlocking {
        val permit = Semaphore(1)
        // With the only permit taken, the stream decode suspends, which shows as it not completing
        // after a yield. Releasing the permit lets it proceed.
        permit.acquire()
        val factoryDecode = async {
            BitmapLoader(ImageInput(jpeg.inputStream()), options, permit, DecodeSettings()).decode()
        }
        yield()
        assertFalse(factoryDecode.isCompleted)
        permit.release()
        val byFactory = factoryDecode.await()
        assertEquals(60, byFactory.image.bitmap.width)
        // Fitting into 60 by 60 scales by 60/123, so the height is 77 × 60 / 123 ≈ 37.6, which
        // comes out as 37.
        assertEquals(37, byFactory.image.bitmap.height)
        assertTrue(byFactory.isSampled)

        val source = ImageDecoder.createSource(ByteBuffer.wrap(jpeg))
        val byDecoder = BitmapLoader(source, ImageInput(jpeg.inputStream()), options, permit).decode()
        assertEquals(60, byDecoder.image.bitmap.width)
        assertEquals(37, byDecoder.image.bitmap.height)
        assertTrue(byDecoder.isSampled)
        // Both decodes have handed their permit back, so one is available again.
        assertTrue(permit.availablePermits == 1)
    }
}
