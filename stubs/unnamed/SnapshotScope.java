// Stand-in for the inlined body of Compose's Snapshot.withoutReadObservation: enter and leave a non-observing snapshot around a read (the real Snapshot does the work).
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class SnapshotScope {
    public final Snapshot snapshot;

    private SnapshotScope(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static SnapshotScope current() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new SnapshotScope(snapshot);
    }

    public Object readObserver() {
        return snapshot.getReadObserver();
    }

    public static Object enter(SnapshotScope scope) {
        return Snapshot.Companion.makeCurrentNonObservable(scope == null ? null : scope.snapshot);
    }

    @SuppressWarnings("unchecked")
    public static void leave(SnapshotScope scope, Object previous, Object observer) {
        Snapshot.Companion.restoreNonObservable(scope == null ? null : scope.snapshot, (Snapshot) previous,
                (Function1<Object, kotlin.Unit>) observer);
    }
}
