// Stand-in for Compose's FocusTargetNode: its focus state, whether it may hold focus, and its layout node.
package unnamed;

public class FocusTargetNode extends ModifierNode {
    public FocusStateImpl state = FocusStateImpl.Inactive;
    public boolean canFocus = true;
    public LayoutNode layoutNode;

    /** A node that may no longer hold focus loses it. */
    public void invalidateFocus() {
        if (!canFocus) {
            state = FocusStateImpl.Inactive;
        }
    }

    public FocusStateImpl getFocusState() {
        return state;
    }
}
