/*
 * Continuation for AnimationScope.run: each resume stores the result, sets the top bit of label,
 * and calls run again with 0.0f, null and itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {

    public final AnimationScope scope;

    public Object result;

    public int label;

    public SuspendContinuation(AnimationScope animationScope, ContinuationBase completion) {
        super(completion);
        this.scope = animationScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scope.run(0.0f, null, this);
    }
}
