// Stand-in for Compose ui's AlignmentLinesOwner (a layout node's measure/layout delegate).
package unnamed;

public final class NodeState {
    public int placeOrder;
    public boolean layingOut;
    public final Node innerNode;
    public final NodeVisitor alignmentLines = new NodeVisitor(this);
    /** The children's layout pass; the stand-in has no layout engine, so the caller hands it in. */
    public Runnable layout;

    public NodeState(Node innerNode) {
        this.innerNode = innerNode;
    }

    public int getPlaceOrder() {
        return placeOrder;
    }

    public NodeVisitor getAlignmentLines() {
        return alignmentLines;
    }

    public boolean isLayingOut() {
        return layingOut;
    }

    public void setLayingOut(boolean layingOut) {
        this.layingOut = layingOut;
    }

    public Node getInnerNode() {
        return innerNode;
    }

    public void layoutChildren() {
        if (layout != null) {
            layout.run();
        }
        alignmentLines.dirty = false;
    }
}
