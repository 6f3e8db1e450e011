/*
 * Holds the current, target and override values for a transform: scale on each axis, position,
 * offset and origin, with positions packed into Longs by Offsets.pack. Each target has an
 * Animatable that is created lazily on first use. phaseState tracks the gesture phase.
 * syncToTargets copies the override values out of overrides, snaps every Animatable to its target
 * and, when the phase is MutatingPendingCatchUp, runs the catch-up step and moves on to Mutating.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState

class TransformGestureState {

    var callback: ZeroCallback? = null
    var snapshot: TransformSnapshot? = null
    var vector1D: AnimationVector1D? = null
    var vector2D: AnimationVector2D? = null

    val phaseState = mutableStateOf(PhaseState.Idle)
    val overrides = LazyLayoutItemAnimator(1)
    val anchor: Long = Offsets.UNSPECIFIED

    var position = 0L
    var scaleX = 1f
    var scaleY = 1f
    var origin: Long = Offsets.pack(0.5f, 0.5f)
    var offset = 0L

    var targetScaleX = 1f
    var targetScaleY = 1f
    var targetPosition = 0L
    var targetOffset = 0L
    var targetOrigin: Long = Offsets.pack(0.5f, 0.5f)

    var overrideScaleX = 1f
    var overrideScaleY = 1f
    var overrideOffset = 0L
    var overrideOrigin: Long = Offsets.pack(0.5f, 0.5f)

    /**
     * NONE means creation is not synchronized, so these must be first read from a single thread.
     */
    val scaleXAnimatable: Lazy<Animatable<Float, *>> =
        lazy(LazyThreadSafetyMode.NONE, LazyValueFactory(21))
    val scaleYAnimatable: Lazy<Animatable<Float, *>> =
        lazy(LazyThreadSafetyMode.NONE, LazyValueFactory(22))
    val positionAnimatable: Lazy<Animatable<BoxedPosition, *>> =
        lazy(LazyThreadSafetyMode.NONE, LazyValueFactory(23))
    val offsetAnimatable: Lazy<Animatable<BoxedOffset, *>> =
        lazy(LazyThreadSafetyMode.NONE, LazyValueFactory(24))
    val originAnimatable: Lazy<Animatable<BoxedTransformOrigin, *>> =
        lazy(LazyThreadSafetyMode.NONE, LazyValueFactory(25))

    val phase: PhaseState
        get() = phaseState.value

    val isInHandoff: Boolean
        get() = phase == PhaseState.Handoff

    /**
     * Three distinct phases all count as mutating.
     */
    val isMutating: Boolean
        get() = phase == PhaseState.MutatingPendingCatchUp ||
            phase == PhaseState.MutatingCatchingUp ||
            phase == PhaseState.Mutating

    suspend fun syncToTargets() {
        // The targets are read once so the snaps below use the values from the start of the call.
        val snapScaleX = targetScaleX
        val snapScaleY = targetScaleY
        val snapPosition = targetPosition
        val snapOffset = targetOffset
        val snapOrigin = targetOrigin
        // Each override takes its value from a state slot of overrides when the matching flag is
        // set, and a neutral value otherwise: scale 1, offset 0, origin packed 0.5, 0.5. The casts
        // throw if a slot holds another type.
        overrideScaleX = if (overrides.isExpanded()) (overrides.firstVisibleIndex as MutableFloatState).floatValue else 1f
        overrideScaleY = if (overrides.isCollapsed()) (overrides.pendingAdds as MutableFloatState).floatValue else 1f
        overrideOffset = if (overrides.isAnimating()) ((overrides.disposeList as MutableState<*>).value as BoxedOffset).a else 0L
        overrideOrigin = if ((overrides.pendingRemoves as MutableState<*>).value as Boolean) ((overrides.pendingMoves as MutableState<*>).value as BoxedTransformOrigin).a else Offsets.pack(0.5f, 0.5f)
        // Each snapTo suspends, but the snaps use the targets captured at the start, so a target
        // changed meanwhile cannot mix into this set.
        scaleXAnimatable.value.snapTo(snapScaleX)
        scaleYAnimatable.value.snapTo(snapScaleY)
        positionAnimatable.value.snapTo(BoxedPosition(snapPosition))
        offsetAnimatable.value.snapTo(BoxedOffset(snapOffset))
        originAnimatable.value.snapTo(BoxedTransformOrigin(snapOrigin))
        if (phase != PhaseState.MutatingPendingCatchUp) {
            return
        }
        phaseState.value = PhaseState.MutatingCatchingUp
        // coroutineScope returns only after every child started by CatchUpLambda has finished.
        coroutineScope(CatchUpLambda(this))
        // The phase is checked again because it may have been moved on during the catch-up, and
        // only a phase still at MutatingCatchingUp is advanced.
        if (phase == PhaseState.MutatingCatchingUp) {
            phaseState.value = PhaseState.Mutating
        }
    }
}
