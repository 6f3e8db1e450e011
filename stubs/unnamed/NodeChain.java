// Stand-in for Compose's NodeChain: its tail and head modifier nodes.
package unnamed;

public final class NodeChain {
    public final ModifierNode tail;
    public final ModifierNode head;

    public NodeChain(ModifierNode tail, ModifierNode head) {
        this.tail = tail;
        this.head = head;
    }
}
