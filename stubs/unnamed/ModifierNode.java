// Stand-in for Compose's Modifier.Node: the node itself, its attached flag, its parent node, its kind bits and the children's kind bits.
package unnamed;

public class ModifierNode {
    public ModifierNode f = this;
    public boolean s;
    public ModifierNode j;
    public int h;
    public int i;
}
