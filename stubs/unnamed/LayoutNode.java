// Stand-in for Compose's LayoutNode: its modifier-node chain and its parent.
package unnamed;

public final class LayoutNode {
    public final NodeChain J;
    public final LayoutNode parent;

    public LayoutNode(NodeChain nodes, LayoutNode parent) {
        this.J = nodes;
        this.parent = parent;
    }

    /** parent */
    public LayoutNode u() {
        return parent;
    }
}
