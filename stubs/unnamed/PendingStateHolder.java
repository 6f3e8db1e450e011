// Stand-in for the pending state a ResultHolder keeps.
package unnamed;

public final class PendingStateHolder {
}
