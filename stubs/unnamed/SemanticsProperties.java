// Stand-in for Compose ui's SemanticsProperties: the traversal index key.
package unnamed;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey TRAVERSAL_INDEX = new SemanticsPropertyKey("TraversalIndex");
}
