/*
 * Continuation frame for a suspending routine. invokeSuspend records the resumed value, sets the
 * top bit of stateBits, and re-enters ResumeHelper.resume with this frame as its only non-null
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public Object bindingValue;
    public SuspendStateMachine stateMachine;
    public Object firstResult;
    public Object lastInput;
    public int stateBits;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.lastInput = o;
        this.stateBits |= Integer.MIN_VALUE;
        return ResumeHelper.resume(null, null, null, null, this);
    }
}
