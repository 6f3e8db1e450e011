// Stand-in for the animation node behind a StateHolder modifier node: pending values, frame callback, schedule and attach.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationNode {
    public boolean isFinished;
    public Object pendingValue;
    public Object pendingTarget;
    public Function1 frameCallback;
    public StateHolder scheduledFor;
    public Token token;

    public void invalidate() {
    }

    public void schedule(StateHolder holder, long size, long offset) {
        scheduledFor = holder;
    }

    public void attach(Token token) {
        this.token = token;
    }
}
