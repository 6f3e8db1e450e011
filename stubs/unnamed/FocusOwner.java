// Stand-in for Compose's FocusOwner: the root focus node, the active focus target and the owner's own focus.
package unnamed;

public final class FocusOwner {
    public final FocusTargetNode d;
    public FocusTargetNode activeTarget;
    public boolean ownerFocused = true;

    public FocusOwner(FocusTargetNode root) {
        this.d = root;
    }

    /** activeFocusTargetNode */
    public FocusTargetNode f() {
        return activeTarget;
    }

    /** clearOwnerFocus */
    public void c() {
        ownerFocused = false;
    }
}
