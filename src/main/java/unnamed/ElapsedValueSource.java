/*
 * Reads one number from the owning ProgressNode's progress on each invoke, picked by the mode
 * byte: the current value, the target, or the length of the range from start to end.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ElapsedValueSource implements Function0 {
    public final byte mode;
    public final ProgressNode owner;

    public ElapsedValueSource(ProgressNode owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ProgressNode owner = this.owner;
        switch (mode) {
            case 0:
                return owner.progress.current();
            case 1:
                return owner.progress.target();
            default:
                // Any mode other than 0 and 1 gives end minus start, cast to float; for example,
                // start 2 and end 7 give 5.0.
                return (float) (owner.progress.end() - owner.progress.start());
        }
    }
}
