// Stand-in for Compose foundation's lazy-list/pager scroll position: index and scroll offset as int states.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ScrollPosition {
    public final MutableIntState index;
    public final MutableIntState scrollOffset;

    public ScrollPosition(int index, int offset) {
        this.index = SnapshotIntStateKt.mutableIntStateOf(index);
        scrollOffset = SnapshotIntStateKt.mutableIntStateOf(offset);
    }
}
