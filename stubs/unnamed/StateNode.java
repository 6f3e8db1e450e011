// Stand-in for Compose's padding modifier node: holds the padding it applies.
package unnamed;

public final class StateNode extends ModifierNode {
    public PaddingProvider state;
}
