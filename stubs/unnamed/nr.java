// Stand-in for Compose ui's invalidateDraw(node): there is no renderer here, so nothing is redrawn.
package unnamed;

public final class nr {
    public static void H(ModifierNode node) {
    }
}
