// Stand-in for the merged CompositionLocal-default lambda of lifecycle/navigationevent: kind picks which owner tag it looks up.
package unnamed;

public final class TreeOwnerFinder {
    public final int kind;

    public TreeOwnerFinder(int kind) {
        this.kind = kind;
    }
}
