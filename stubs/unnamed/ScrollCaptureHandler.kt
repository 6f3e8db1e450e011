// Stand-in for Compose's scroll-capture session handler: captures the part of the requested area that lies in the viewport (nothing is drawn).
package unnamed

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

class ScrollCaptureHandler(@JvmField val viewport: IntBounds) {
    fun captureImage(session: ScrollCaptureSession, bounds: IntBounds, cont: Continuation<Any?>): Any? =
        if (bounds.overlaps(viewport)) bounds.intersect(viewport) else IntBounds.Zero
}
