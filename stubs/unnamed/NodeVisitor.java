// Stand-in for Compose ui's AlignmentLines: the lines of one layout node, gathered from its children into its inner coordinator.
package unnamed;

import java.util.Map;
import java.util.LinkedHashMap;

public final class NodeVisitor {
    public final NodeState owner;
    public boolean dirty;
    public final Map<LineKey, Integer> lineValues = new LinkedHashMap<>();

    public NodeVisitor(NodeState owner) {
        this.owner = owner;
    }

    /** Moves the value from node's coordinates up to the owner's inner node and merges it in. */
    public void addLine(LineKey key, int value, Node node) {
        for (Node n = node; n != null && n != owner.getInnerNode(); n = n.wrapper) {
            value += n.offset;
        }
        Integer old = lineValues.get(key);
        lineValues.put(key, old == null ? value : key.merge(old, value));
    }

    public Map<LineKey, Integer> getLines(Node node) {
        return node.lines;
    }

    public int getLineValue(Node node, LineKey key) {
        return node.lines.get(key);
    }
}
