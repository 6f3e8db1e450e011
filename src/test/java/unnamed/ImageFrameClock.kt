package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.yield

/** A frame clock for animation tests: each frame lets other coroutines run and is 16 ms after the last. */
class ImageFrameClock : MonotonicFrameClock {
    var frameTimeNanos = 0L

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        yield()
        frameTimeNanos += 16_000_000L
        return onFrame(frameTimeNanos)
    }
}
