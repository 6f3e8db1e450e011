// Stand-in for Compose's MutableState as Java-style code calls it (getValue/setValue), backed by the real snapshot state.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class MutableState2 {
    private final MutableState<Object> state;

    public MutableState2(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
