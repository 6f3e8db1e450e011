// Stand-in for Compose's ModifierNodeElement: create() makes the node, update() updates an existing one.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
