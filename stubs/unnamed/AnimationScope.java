// Stand-in for an animation scope: run moves the value to its target after one 16 ms frame.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public class AnimationScope {
    public float value;
    public float target;

    /**
     * The spec argument is never read, so the move takes no easing or duration from it.
     */
    public Object run(float target, Object spec, Continuation continuation) {
        SuspendContinuation c;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SuspendContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SuspendContinuation(this, (ContinuationBase) continuation);
        }
        ResultChecks.throwOnFailure(c.result);
        if (c.label == 0) {
            this.target = target;
            c.label = 1;
            if (DelayKt.delay(16L, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        this.value = this.target;
        return this.value;
    }
}
