// Stand-in for the zoom state's catch-up: animates each of the five animatables to its target
// and copies the animated values into the state's current values.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CatchUpLambda(val state: TransformGestureState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val s = state
        scope.launch { s.scaleXAnimatable.value.animateTo(s.targetScaleX) { s.scaleX = value } }
        scope.launch { s.scaleYAnimatable.value.animateTo(s.targetScaleY) { s.scaleY = value } }
        scope.launch { s.positionAnimatable.value.animateTo(BoxedPosition(s.targetPosition)) { s.position = value.a } }
        scope.launch { s.offsetAnimatable.value.animateTo(BoxedOffset(s.targetOffset)) { s.offset = value.a } }
        scope.launch { s.originAnimatable.value.animateTo(BoxedTransformOrigin(s.targetOrigin)) { s.origin = value.a } }
    }
}
