// Stand-in for Compose's TextStyle as far as its colour; 16 (Color.Unspecified) means none.
package unnamed;

public final class TextStyleValue {
    public final long color;

    public TextStyleValue(long color) {
        this.color = color;
    }
}
