// Stand-in for Compose's Modifier.size: the modifier value carries the size in dp that the
// emitters give their view.
package unnamed;

public final class Sizes {
    public final float size;

    private Sizes(float size) {
        this.size = size;
    }

    public static Object size(Object modifier, float size) {
        return new Sizes(size);
    }
}
