// Stand-in for Compose's LayoutNode: its modifier-node chain and its parent.
package unnamed;

public final class z21 {
    public final pm1 J;
    public final z21 parent;

    public z21(pm1 nodes, z21 parent) {
        this.J = nodes;
        this.parent = parent;
    }

    /** parent */
    public z21 u() {
        return parent;
    }
}
