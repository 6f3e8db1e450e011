/*
 * Resolves a colour, as a long, for a ColorNode, picked by the mode byte. Mode 0 starts from the
 * node's own style colour and falls back to the text style and then to the content colour, both
 * read from node locals. Mode 1 returns the handle colour of the selection palette, and other
 * modes return its highlight colour.
 */
package unnamed;

public final class OffsetValueSource implements LongSource {
    public final byte mode;
    public final ColorNode node;

    public OffsetValueSource(ColorNode node, byte mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final long getValue() {
        byte mode = this.mode;
        ColorNode node = this.node;
        switch (mode) {
            case 0:
                {
                    long color = ((ColorSpec) node.style.current).color;
                    // 16L stands for an unset colour: fall back to the text style, then to the content colour
                    if (color == 16L) {
                        // Reached only when the style colour is the unset value; if no text style
                        // is found, the code goes straight to the content colour.
                        TextStyleValue style = (TextStyleValue) NodeLocals.read(node, TextStyleKeys.style);
                        if (style != null) {
                            color = style.color;
                            if (color != 16L) {
                                return color;
                            }
                        }
                        // Also reached when a text style exists but its colour is unset as well,
                        // so the content colour is the last fallback.
                        color = ((Color) NodeLocals.read(node, ContentColorKeys.color)).value;
                    }
                    return color;
                }
            case 1:
                {
                    TextStyleValue style = (TextStyleValue) NodeLocals.read(node, TextStyleKeys.style);
                    // Mode 1 returns the handle colour of the selection palette.
                    return ((SelectionColorValue) NodeLocals.read(node, SelectionColorKeys.colors)).palette.handleColor;
                }
            default:
                {
                    TextStyleValue style = (TextStyleValue) NodeLocals.read(node, TextStyleKeys.style);
                    // Any other mode returns the highlight colour of the same palette.
                    return ((SelectionColorValue) NodeLocals.read(node, SelectionColorKeys.colors)).palette.highlightColor;
                }
        }
    }
}
