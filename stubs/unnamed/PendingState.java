// Stand-in for kotlinx's incomplete job state marker.
package unnamed;

public final class PendingState {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }
}
