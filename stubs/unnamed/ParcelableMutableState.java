// Stand-in for Compose's ParcelableSnapshotMutableState: a real Compose snapshot state with structural equality.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

public class ParcelableMutableState extends SnapshotMutableStateImpl<Object> implements vt1 {
    public ParcelableMutableState(Object value) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
