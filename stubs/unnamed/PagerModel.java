// Stand-in for Compose's LazyStaggeredGridState: first item and offset as snapshot ints, the measured layout, and scroll() under a real MutatorMutex.
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class PagerModel {
    public final Position position = new Position();
    /** Set by the measure pass, as is canScrollForward. */
    public Layout layout;
    public boolean canScrollForward;
    private final MutatorMutex mutex = new MutatorMutex();

    public Layout layoutInfo() {
        return layout;
    }

    public boolean canScrollForward() {
        return canScrollForward;
    }

    public Object scroll(MutatePriority priority, PageJumpBlock block, PageJumpContinuation continuation) {
        return mutex.mutateWith(this, priority, block, continuation);
    }

    public static final class Position {
        public final MutableIntState page = SnapshotIntStateKt.mutableIntStateOf(0);
        public final MutableIntState offset = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    public static final class Layout {
        public final Orientation orientation;
        public final int beforePadding;
        public final int afterPadding;
        private final long viewportSize;

        public Layout(Orientation orientation, long viewportSize, int beforePadding, int afterPadding) {
            this.orientation = orientation;
            this.viewportSize = viewportSize;
            this.beforePadding = beforePadding;
            this.afterPadding = afterPadding;
        }

        /** Width in the high 32 bits, height in the low. */
        public long viewportSize() {
            return viewportSize;
        }
    }
}
