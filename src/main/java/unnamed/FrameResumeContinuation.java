/*
 * Resumes a suspended SlotFrame.await: stores the result, sets the sign bit of labelBits, then
 * calls await again with this continuation.
 */
package unnamed;

public final class FrameResumeContinuation extends ContinuationBase {
    public final SlotFrame owner;
    public Object result;
    public int labelBits;

    public FrameResumeContinuation(SlotFrame frame, ContinuationBase continuation) {
        super(continuation);
        this.owner = frame;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.await(null, 0.0f, this);
    }
}
