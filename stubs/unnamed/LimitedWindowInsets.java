// Stand-in for Compose foundation-layout's insets limited to some sides (WindowInsets.only) (opaque).
package unnamed;

public final class LimitedWindowInsets {
    public LimitedWindowInsets(WindowInsets insets, int sides) {
    }
}
