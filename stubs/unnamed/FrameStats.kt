// Stand-in for the tile fade loop's per-frame log line.
package unnamed

import kotlin.jvm.internal.Ref.IntRef

class FrameStats(
    val page: Int,
    val tileCount: Int,
    val visible: IntRef,
    val offscreen: IntRef,
    val loaded: IntRef,
    val loading: IntRef,
    val fading: IntRef,
    val neighborVisible: IntRef,
    val pending: IntRef
) {
    override fun toString(): String =
        "frame: page=$page, tiles=$tileCount, visible=${visible.element}, offscreen=${offscreen.element}, " +
            "loaded=${loaded.element}, loading=${loading.element}, fading=${fading.element}, " +
            "neighborVisible=${neighborVisible.element}, pending=${pending.element}"
}
