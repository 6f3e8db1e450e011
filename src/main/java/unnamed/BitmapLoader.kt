/*
 * Decodes one image while holding a permit from the shared semaphore, so the permit count caps how
 * many decodes run at once. The constructor used sets kind: 0 runs DecodeTask inside
 * runInterruptible, while any other value decodes source as an ImageDecoder.Source and wraps the
 * bitmap in a ZipHolder.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.jvm.internal.Ref

// kind 0 decodes through DecodeTask, kind 1 through ImageDecoder
class BitmapLoader private constructor(
    val kind: Byte,
    val closeable: ImageInput,
    val options: DecodeOptions,
    val lock: Semaphore,
    val source: Any
) {
    constructor(closeable: ImageInput, options: DecodeOptions, lock: Semaphore, source: DecodeSettings) :
            this(0, closeable, options, lock, source)

    constructor(source: ImageDecoder.Source, closeable: ImageInput, options: DecodeOptions, lock: Semaphore) :
            this(1, closeable, options, lock, source)

    suspend fun decode(): ZipHolder {
        when (kind.toInt()) {
            0 -> return lock.withPermit {
                // runInterruptible lets cancellation interrupt the blocking task; its result is
                // cast to ZipHolder.
                runInterruptible(block = DecodeTask(this, 7)) as ZipHolder
            }
            else -> return lock.withPermit {
                // use closes the input even if decodeBitmap throws.
                closeable.use {
                    val sampled = Ref.BooleanRef()
                    val bitmap = ImageDecoder.decodeBitmap(
                        source as ImageDecoder.Source,
                        SampledHeaderListener(this, sampled)
                    )
                    // The flag is read only after decoding, so it holds whatever the listener set.
                    ZipHolder(BitmapImage(bitmap), sampled.element)
                }
            }
        }
    }
}
