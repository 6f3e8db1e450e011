/*
 * Decodes an image URI through the backend's content resolver and re-encodes it as JPEG bytes at
 * quality 85, holding the resource for the whole decode and compression.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder

import java.io.ByteArrayOutputStream

internal suspend fun encodeJpeg(
    resource: Resource,
    backend: DocumentBackend,
    info: ImageInfo,
): EncodedImage {
    resource.acquire()
    return try {
        val quality = 85
        val source = ImageDecoder.createSource(backend.resolver, info.uri)
        val bitmap = ImageDecoder.decodeBitmap(source, HeaderListener())
        val output = ByteArrayOutputStream()
        val compressed =
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                quality.coerceIn(0, 100),
                output,
            )
        // The bitmap is recycled before the result is checked, so a failed compression still frees
        // its pixels.
        bitmap.recycle()
        if (!compressed) throw IllegalStateException("Could not compress ${info.name}")
        EncodedImage(info, output.toByteArray())
    } finally {
        resource.release()
    }
}
