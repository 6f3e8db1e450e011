// Stand-in for Compose foundation-layout's insets limited to some sides (WindowInsets.only) under a compiled name (opaque).
package unnamed;

public final class r81 {
    public r81(w03 insets, int sides) {
    }
}
