// Stand-in for Compose's LocalTextStyle; the default style has no colour.
package unnamed;

public final class TextStyleKeys {
    public static final Object style = NodeLocals.key(new TextStyleValue(16L));
}
