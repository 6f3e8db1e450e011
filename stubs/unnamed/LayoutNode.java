// Stand-in for Compose's LayoutNode: its modifier-node chain and its parent.
package unnamed;

public final class LayoutNode {
    public final NodeChain nodes;
    public final LayoutNode parent;

    public LayoutNode(NodeChain nodes, LayoutNode parent) {
        this.nodes = nodes;
        this.parent = parent;
    }

    public LayoutNode getParent() {
        return parent;
    }
}
