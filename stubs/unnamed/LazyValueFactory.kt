// Stand-in for the zoom state's lazy initializers: kinds 21/22 build the scale animatables, 23 the
// position, 24 the offset and 25 the origin animatable (packed float pairs as 2D vectors).
package unnamed

class LazyValueFactory<T>(val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        21, 22 -> Animatable(1f)
        23 -> Animatable(BoxedPosition(0L), packed({ BoxedPosition(it) }, { it.a }))
        24 -> Animatable(BoxedOffset(0L), packed({ BoxedOffset(it) }, { it.a }))
        else -> Animatable(BoxedTransformOrigin(Offsets.pack(0.5f, 0.5f)), packed({ BoxedTransformOrigin(it) }, { it.a }))
    } as T

    private fun <B> packed(box: (Long) -> B, unbox: (B) -> Long) = TwoWayConverter<B, AnimationVector2D>(
        { val v = unbox(it); AnimationVector2D(PackedFloats.xOf(v), PackedFloats.yOf(v)) },
        { box(Offsets.pack(it.a(0), it.a(1))) }
    )
}
