// Stand-in for Compose foundation-layout's insets limited to some sides (WindowInsets.only) under a compiled name.
package unnamed;

public final class r81 {
    public final w03 insets;
    public final int sides;

    public r81(w03 insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
