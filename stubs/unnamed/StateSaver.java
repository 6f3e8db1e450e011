// Stand-in for Compose's SnapshotMutationPolicy: areEqual tells whether two values count as equal.
package unnamed;

public interface StateSaver {
    boolean areEqual(Object a, Object b);
}
