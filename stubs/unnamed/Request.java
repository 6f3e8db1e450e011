// Stand-in for Compose ui-text's TypefaceRequest: font family (a Typeface or null), weight, style (1 = italic), synthesis.
package unnamed;

public final class Request {
    public final Object family;
    public final int spec;
    public final int style;
    public final int synthesis;

    public Request(Object family, int spec, int style, int synthesis) {
        this.family = family;
        this.spec = spec;
        this.style = style;
        this.synthesis = synthesis;
    }
}
