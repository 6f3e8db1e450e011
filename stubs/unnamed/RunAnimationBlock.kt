// Stand-in for the body of Compose's Animatable.animateTo: runs the animation on the real Animatable and hands each frame's value to block.
package unnamed

import kotlin.coroutines.Continuation

class RunAnimationBlock(
    private val animatable: AnimatedValue,
    private val initialVelocity: Any?,
    private val animation: TargetAnimation,
    startTime: Long,
    private val block: Action?,
    continuation: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        animatable.animatable.animateTo(animation.targetValue, animation.spec, initialVelocity) { block?.perform(value) }
}
