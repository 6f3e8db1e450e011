// Stand-in for Compose runtime's MutableIntState under a compiled name: hands on to the real one; g() reads it.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class st1 {
    public final MutableIntState state;

    public st1(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int g() {
        return state.getIntValue();
    }
}
