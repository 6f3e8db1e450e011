// Stand-in for Compose foundation's lazy-list/pager scroll position: index (b) and scroll offset (c) as int states.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ScrollPosition {
    public final MutableIntState b;
    public final MutableIntState c;

    public ScrollPosition(int index, int offset) {
        b = SnapshotIntStateKt.mutableIntStateOf(index);
        c = SnapshotIntStateKt.mutableIntStateOf(offset);
    }
}
