// Stand-in for Compose's MutableIntState: a real Compose snapshot int state read through intValue().
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class IntValueState extends SnapshotMutableIntStateImpl {
    public IntValueState(int value) {
        super(value);
    }

    public int intValue() {
        return getIntValue();
    }
}
