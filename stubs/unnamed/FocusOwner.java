// Stand-in for Compose's FocusOwner: the root focus node, the active focus target and the owner's own focus.
package unnamed;

public final class FocusOwner {
    public final FocusTargetNode rootFocusNode;
    public FocusTargetNode activeTarget;
    public boolean ownerFocused = true;

    public FocusOwner(FocusTargetNode root) {
        this.rootFocusNode = root;
    }

    public FocusTargetNode getActiveFocusTargetNode() {
        return activeTarget;
    }

    public void clearOwnerFocus() {
        ownerFocused = false;
    }
}
