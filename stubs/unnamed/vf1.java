// Stand-in for Compose's ModifierNodeElement: a() creates the node, b() updates an existing one.
package unnamed;

public abstract class vf1 {
    public abstract qf1 a();

    public abstract void b(qf1 node);
}
