// Stand-in for Compose's Modifier.Node: the node itself, its attached flag, its parent node, its kind bits and the children's kind bits.
package unnamed;

public class ModifierNode {
    public ModifierNode node = this;
    public boolean isAttached;
    public ModifierNode parent;
    public int kindSet;
    public int aggregateChildKindSet;
}
