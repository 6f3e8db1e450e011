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
        ResumeContinuation2 c;
        if (continuation instanceof ResumeContinuation2 && (((ResumeContinuation2) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            c = (ResumeContinuation2) continuation;
            c.labelBits -= Integer.MIN_VALUE;
        } else {
            c = new ResumeContinuation2(this, (ContinuationBase) continuation);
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
