// Stand-in for the animation node behind a StateHolder modifier node: pending values, frame callback, schedule and attach.
package unnamed;

public final class AnimationNode {
    public boolean isFinished;
    public Object pendingValue;
    public Object pendingTarget;
    public co0 frameCallback;
    public boolean invalid;
    public StateHolder scheduledFor;
    public long scheduledSize;
    public long scheduledOffset;
    public Token token;

    public void invalidate() {
        invalid = true;
    }

    public void schedule(StateHolder holder, long size, long offset) {
        scheduledFor = holder;
        scheduledSize = size;
        scheduledOffset = offset;
    }

    public void attach(Token token) {
        this.token = token;
    }
}
