// Stand-in for Compose's ModifierNodeElement: a() creates the node, b() updates an existing one.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNode a();

    public abstract void b(ModifierNode node);
}
