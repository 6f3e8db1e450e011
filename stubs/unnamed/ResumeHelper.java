// Stand-in for a suspend function: hands its first argument back after one dispatch.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class ResumeHelper {
    private ResumeHelper() {
    }

    public static Object resume(Object value, Object unused1, Object unused2, Object unused3, Continuation continuation) {
        ResumeContinuation c;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            c = (ResumeContinuation) continuation;
            c.stateBits -= Integer.MIN_VALUE;
        } else {
            c = new ResumeContinuation((Continuation) continuation);
        }
        ResultChecks.throwOnFailure(c.lastInput);
        if (c.stateBits == 0) {
            c.bindingValue = value;
            c.stateBits = 1;
            if (DelayKt.delay(1L, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        c.firstResult = c.bindingValue;
        return c.firstResult;
    }
}
