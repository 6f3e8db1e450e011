// Stand-in for Compose's LocalTextSelectionColors; blue handles and a translucent blue highlight by default.
package unnamed;

public final class SelectionColorKeys {
    public static final Object colors = NodeLocals.key(new SelectionColorValue(0xFF4286F4L << 32, 0x664286F4L << 32));
}
