// Stand-in for Compose's LocalContentColor; black by default.
package unnamed;

public final class ContentColorKeys {
    public static final Object color = NodeLocals.key(new Color(0xFF000000L << 32));
}
