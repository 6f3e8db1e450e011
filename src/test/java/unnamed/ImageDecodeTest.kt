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
    private val png: ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private val options = FetchRequest(
        RuntimeEnvironment.getApplication(), SizeSpec.original, ScaleMode.FIT, PrecisionMode.EXACT, null,
        CachePolicyMode.ENABLED, CachePolicyMode.ENABLED, CachePolicyMode.ENABLED, Extras(emptyMap<Any?, Any?>())
    )

    @Test
    fun bothKindsDecodeThePngUnderThePermit() = runBlocking {
        val permit = Semaphore(1)
        permit.acquire()
        val factoryDecode = async {
            BitmapLoader(ImageInput(png.inputStream()), options, permit, DecodeSettings()).decode()
        }
        yield()
        assertFalse(factoryDecode.isCompleted)
        permit.release()
        val byFactory = factoryDecode.await()
        assertEquals(40, byFactory.image.bitmap.width)
        assertEquals(30, byFactory.image.bitmap.height)

        val source = ImageDecoder.createSource(ByteBuffer.wrap(png))
        val byDecoder = BitmapLoader(source, ImageInput(png.inputStream()), options, permit).decode()
        assertEquals(40, byDecoder.image.bitmap.width)
        assertEquals(30, byDecoder.image.bitmap.height)
        assertFalse(byDecoder.isSampled)
        assertTrue(permit.availablePermits == 1)
    }
}
