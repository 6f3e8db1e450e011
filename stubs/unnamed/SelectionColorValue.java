// Stand-in for Compose's TextSelectionColors local value: the handle and highlight colours.
package unnamed;

/**
 * Instances are compared by identity here, unlike Compose's TextSelectionColors, which compares
 * its two colours.
 */
public final class SelectionColorValue {
    public final Palette palette;

    public SelectionColorValue(long handleColor, long highlightColor) {
        this.palette = new Palette(handleColor, highlightColor);
    }

    public static final class Palette {
        public final long handleColor;
        public final long highlightColor;

        Palette(long handleColor, long highlightColor) {
            this.handleColor = handleColor;
            this.highlightColor = highlightColor;
        }
    }
}
