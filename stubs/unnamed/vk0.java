// Stand-in for Compose's FocusOwner: the root focus node, the active focus target and the owner's own focus.
package unnamed;

public final class vk0 {
    public final fl0 d;
    public fl0 activeTarget;
    public boolean ownerFocused = true;

    public vk0(fl0 root) {
        this.d = root;
    }

    /** activeFocusTargetNode */
    public fl0 f() {
        return activeTarget;
    }

    /** clearOwnerFocus */
    public void c() {
        ownerFocused = false;
    }
}
