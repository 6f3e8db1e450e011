// Stand-in for Compose's ParcelableSnapshotMutableState: a real Compose snapshot state with structural equality.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public class ParcelableMutableState extends SnapshotMutableStateImpl<Object> implements MutableState<Object> {
    public ParcelableMutableState(Object value) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
