// Stand-in for Compose's MutableFloatState: a real Compose snapshot float state; h sets the value.
package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class rt1 extends SnapshotMutableFloatStateImpl {
    public rt1(float value) {
        super(value);
    }

    public void h(float value) {
        setFloatValue(value);
    }
}
