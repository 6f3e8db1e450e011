/*
 * One suspend function whose mode picks the action. Mode 0 animates an animator's y toward value,
 * mode 1 its x, and any other mode scrolls through a node's scrollBy action. The scroll
 * constructor fixes mode 2.
 */
package unnamed

class ScaleValueCoroutine private constructor(
    @JvmField val mode: Byte,
    @JvmField val source: Any,
    @JvmField var value: Float
) : suspend (Any?) -> Any? {

    constructor(fw: OffsetAnimator, value: Float, mode: Byte) : this(mode, fw, value)

    constructor(ex: ScrollActionSource) : this(2.toByte(), ex, 0f)

    override suspend fun invoke(p1: Any?): Any? {
        return when (mode.toInt()) {
            0 -> {
                val fw = source as OffsetAnimator
                // A missing y (or x below) returns Unit without animating, and useDefaultSpec
                // chooses the shared spec over the animator's own.
                val y = fw.y ?: return Unit
                val spec = if (fw.useDefaultSpec) MotionDefaults.defaultSpec else fw.animationSpec
                y.animateTo(value, spec)
                Unit
            }
            1 -> {
                val fw = source as OffsetAnimator
                val x = fw.x ?: return Unit
                val spec = if (fw.useDefaultSpec) MotionDefaults.defaultSpec else fw.animationSpec
                x.animateTo(value, spec)
                Unit
            }
            else -> {
                val node = (source as ScrollActionSource).node
                val target = (p1 as Number).toFloat()

                @Suppress("UNCHECKED_CAST")
                val scrollBy = checkNotNull(
                    node.config.entries.get(ActionKeys.scrollBy) as (suspend (PackedPoint) -> PackedPoint)?
                )
                node.config.require(PropertyKeys.axisRange)

                // the target goes into the low 32 bits, the high bits stay zero
                val packed = java.lang.Float.floatToRawIntBits(target).toLong() and 0xffffffffL
                val consumed = scrollBy(PackedPoint(packed))
                // The result is the float in the low 32 bits of the consumed point. For example, a
                // target of 5f is sent as bits 0x40A00000.
                java.lang.Float.intBitsToFloat((consumed.packed and 0xffffffffL).toInt())
            }
        }
    }
}
