/*
 * Animates a value of type T by way of its vector form V, which typeConverter maps to and from.
 * animateTo builds a TargetBasedAnimation from the current value to the target and runs it through
 * AnimateToLambda. snapTo and stop also go through mutatorMutex, so only one of these mutations
 * holds the value at a time, and a new call cancels the one already running. Reads go through
 * value and isRunning, which are backed by animationState and isRunningState.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateOf

class Animatable<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    val visibilityThreshold: T? = null,
    val label: String = "Animatable"
) {

    val animationState = AnimationState(typeConverter, initialValue)

    val isRunningState = mutableStateOf(false)

    val targetValueState = mutableStateOf(initialValue)

    val mutatorMutex = MutatorMutex()

    val defaultSpringSpec = SpringSpec(visibilityThreshold = visibilityThreshold)

    val defaultLowerBound: AnimationVector
    val defaultUpperBound: AnimationVector
    val lowerBound: AnimationVector
    val upperBound: AnimationVector

    init {
        // Pick the default limits that match the type of the velocity vector.
        val velocity = animationState.h
        // The match is on the runtime class of the vector, so any vector that is not 1D, 2D or 3D
        // gets the 4D bounds.
        defaultLowerBound = when (velocity) {
            is AnimationVector1D -> VectorBounds.NEGATIVE_1D
            is AnimationVector2D -> VectorBounds.NEGATIVE_2D
            is AnimationVector3D -> VectorBounds.NEGATIVE_3D
            else -> VectorBounds.NEGATIVE_4D
        }
        defaultUpperBound = when (velocity) {
            is AnimationVector1D -> VectorBounds.POSITIVE_1D
            is AnimationVector2D -> VectorBounds.POSITIVE_2D
            is AnimationVector3D -> VectorBounds.POSITIVE_3D
            else -> VectorBounds.POSITIVE_4D
        }
        // Both bounds start equal to the defaults, which is the case where clampToBounds returns
        // its input unchanged.
        lowerBound = defaultLowerBound
        upperBound = defaultUpperBound
    }

    val value: T get() = animationState.g.value

    val isRunning: Boolean get() = isRunningState.value

    /**
     * The default initialVelocity is read from animationState.h when the call is made, so a new
     * animation keeps the speed of the one it interrupts.
     */
    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = defaultSpringSpec,
        initialVelocity: T = typeConverter.convertFromVector(animationState.h),
        block: (Animatable<T, V>.() -> Unit)? = null
    ): AnimationResult<T, V> {
        // The start value is read here, before the mutex is taken, so it is the value shown when
        // animateTo is called.
        val animation = TargetBasedAnimation(
            animationSpec,
            typeConverter,
            value,
            targetValue,
            typeConverter.convertToVector(initialVelocity)
        )
        val startTime = animationState.i
        // mutate suspends until the block finishes and returns its result; a later mutate call at
        // the same priority cancels this one.
        return mutatorMutex.mutate(
            block = AnimateToLambda(this, initialVelocity, animation, startTime, block)
        )
    }

    /**
     * For example, with bounds 0 to 10 and a value of 12, that component is coerced to 10 and the
     * converted vector is returned; if no component is out of range, the original value comes
     * back.
     */
    fun clampToBounds(value: T): T {
        if (lowerBound != defaultLowerBound || upperBound != defaultUpperBound) {
            val vector = typeConverter.convertToVector(value)
            var clamped = false
            for (index in 0 until vector.b()) {
                if (vector.a(index) < lowerBound.a(index) || vector.a(index) > upperBound.a(index)) {
                    vector.e(vector.a(index).coerceIn(lowerBound.a(index), upperBound.a(index)), index)
                    clamped = true
                }
            }
            if (clamped) {
                return typeConverter.convertFromVector(vector)
            }
        }
        return value
    }

    /**
     * Ends the animation directly rather than through mutatorMutex, and leaves animationState.i at
     * Long.MIN_VALUE.
     */
    fun endAnimation() {
        animationState.h.d()
        animationState.i = Long.MIN_VALUE
        isRunningState.value = false
    }

    suspend fun snapTo(targetValue: T) {
        mutatorMutex.mutate(block = SnapToLambda(this, targetValue))
    }

    suspend fun stop() {
        mutatorMutex.mutate(block = StopLambda(this))
    }
}
