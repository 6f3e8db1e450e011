// Stand-in for coil's BitmapFactoryDecoder body: decodes the loader's input with BitmapFactory,
// sampled and scaled to the size the ImageDecoder path gives, and closes it.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class DecodeTask(val loader: BitmapLoader, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = loader.closeable.use { input ->
        val bytes = input.open().readBytes()
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        val size = SampledHeaderListener.fitSize(loader, options.outWidth, options.outHeight)
        options.inJustDecodeBounds = false
        options.inPreferredConfig = (loader.source as DecodeSettings).config
        if (size != null) {
            // The sample size for twice the target keeps the sampled image at least the target size.
            options.inSampleSize = calculateInSampleSize(
                2f, (options.outWidth.toLong() shl 32) or options.outHeight.toLong(),
                (size.width.toLong() shl 32) or size.height.toLong()
            )
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: throw IllegalStateException("BitmapFactory returned a null bitmap.")
        val image = if (size == null) bitmap else Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)
        ZipHolder(BitmapImage(image), size != null)
    }
}
