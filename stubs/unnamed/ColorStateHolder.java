// Stand-in for a remembered Compose State (rememberUpdatedState): a snapshot MutableState of the runtime.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class ColorStateHolder implements ReadableState {
    public final MutableState<Object> state;

    public ColorStateHolder(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
