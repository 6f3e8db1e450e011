// Stand-in for Compose's operation argument frame: objects by slot; await hands a value back after a delay.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public class SlotFrame {
    public final Object[] slots;

    public SlotFrame(Object... slots) {
        this.slots = slots;
    }

    public Object slot(int index) {
        return slots[index];
    }

    /** Puts value into slot 0, waits delayMillis, then returns what slot 0 holds. */
    public Object await(Object value, float delayMillis, Continuation continuation) {
        FrameResumeContinuation c;
        if (continuation instanceof FrameResumeContinuation && (((FrameResumeContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            c = (FrameResumeContinuation) continuation;
            c.labelBits -= Integer.MIN_VALUE;
        } else {
            c = new FrameResumeContinuation(this, (ContinuationBase) continuation);
        }
        ResultChecks.throwOnFailure(c.result);
        if (c.labelBits == 0) {
            slots[0] = value;
            c.labelBits = 1;
            if (DelayKt.delay((long) delayMillis, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return slots[0];
    }
}
