// Stand-in for the parent data of a placeable that the item animator reads the animation specs from.
package unnamed;

public interface ItemParentData {
    Object getAnimationSpecs();
}
