// Stand-in for Compose's NodeChain: its tail and head modifier nodes.
package unnamed;

public final class NodeChain {
    public final ModifierNode e;
    public final ModifierNode f;

    public NodeChain(ModifierNode tail, ModifierNode head) {
        this.e = tail;
        this.f = head;
    }
}
