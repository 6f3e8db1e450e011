// Stand-in for Compose's Modifier.Node: the node itself, its attached flag, its parent node, its kind bits and the children's kind bits.
package unnamed;

public class qf1 {
    public qf1 f = this;
    public boolean s;
    public qf1 j;
    public int h;
    public int i;
}
