/*
 * Cross-fades between two BlendableColor values, using an Animatable fraction that runs from 0 to
 * 1. previous is the start of the fade and targetValue is its end. A new target restarts the fade
 * from the mix visible at that moment. A return to the previous value instead reverses the running
 * fade, and cached is cleared whenever the pair changes.
 */
package unnamed

class ColorTransition(
    initialValue: BlendableColor?,
    val animationSpec: FiniteAnimationSpec<Float>
) {

    var cached: BlendableColor? = null
    var previous: BlendableColor? = initialValue
    var targetValue: BlendableColor? = initialValue
    /**
     * The fraction starts at 1, so the initial color counts as fully shown.
     */
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(1f)
    var lastFraction = -1f

    suspend fun animateTo(target: BlendableColor?) {
        // Asking again for the current target does nothing and leaves the running fade alone.
        if (targetValue == target) return
        if (target != previous) {
            val fraction = animatable.value
            var start = previous
            val end = targetValue
            // At fraction 1 the old fade has finished, so it starts from its end; at 0 it starts
            // from previous unchanged.
            if (fraction == 1f) {
                start = end
            } else if (fraction != 0f) {
                // Start from the mix shown at the moment of the interruption.
                var blended: BlendableColor? = start
                if (start == end) {
                    // Equal colors are not blended, so the side nearer in time is taken: fraction
                    // 0.3 keeps the start.
                    if (!(fraction < 0.5f)) {
                        blended = end
                    }
                } else {
                    var mixed = if (start != null) start.blend(fraction, end) else null
                    if (mixed == null && end != null) {
                        // If the start cannot blend, the end is asked instead with the opposite
                        // fraction, 0.7 for 0.3.
                        mixed = end.blend(1f - fraction, start)
                    }
                    if (mixed != null) {
                        blended = mixed
                    } else if (!(fraction < 0.5f)) {
                        blended = end
                    }
                }
                start = blended
            }
            previous = start
            targetValue = target
            cached = null
            animatable.snapTo(0f)
            animatable.animateTo(1f, animationSpec)
            return
        }

        // Going back to the previous value: reverse the running animation.
        previous = targetValue
        targetValue = target
        cached = null
        val fraction = animatable.value
        val velocity = VectorBounds.FLOAT_CONVERTER.convertFromVector(animatable.animationState.h)
        // The same mix stays on screen with the ends swapped: 0.7 becomes 0.3, and the velocity is
        // negated because the direction flips.
        animatable.snapTo(1f - fraction)
        animatable.animateTo(1f, animationSpec, -velocity)
    }
}
