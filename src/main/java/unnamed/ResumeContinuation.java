package unnamed;

public final class ResumeContinuation extends i00 {
    public Object bindingValue;
    public q00 stateMachine;
    public Object firstResult;
    public Object lastInput;
    public int stateBits;

    public ResumeContinuation(h00 continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object o) {
        this.lastInput = o;
        // Sets the sign bit of stateBits before re-entering ResumeHelper.resume with this
        // continuation and null for the other arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return ResumeHelper.resume(null, null, null, null, this);
    }
}
