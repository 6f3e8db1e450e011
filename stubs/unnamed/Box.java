// Stand-in for Compose ui's DrawTransform as a draw context hands it out: context is the draw context it transforms.
package unnamed;

public final class Box {
    public final Object context;

    public Box(Object context) {
        this.context = context;
    }
}
