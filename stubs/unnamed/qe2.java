// Stand-in for Compose ui's SemanticsProperties under a compiled name: u is the traversal index key.
package unnamed;

public final class qe2 {
    public static final te2 u = new te2("TraversalIndex");
}
