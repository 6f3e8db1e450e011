// Stand-in for the colour a text node is given; 16 (Color.Unspecified) means none.
package unnamed;

public final class ColorSpec {
    public final long color;

    public ColorSpec(long color) {
        this.color = color;
    }
}
