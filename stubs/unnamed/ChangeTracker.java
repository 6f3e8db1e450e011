// Stand-in for a holder of a dirty flag that a scheduled action clears.
package unnamed;

public final class ChangeTracker {
    public boolean dirty;
}
