// Stand-in for Compose's FocusTargetNode: its focus state, whether it may hold focus, and its layout node.
package unnamed;

public class fl0 extends qf1 {
    public el0 state = el0.Inactive;
    public boolean canFocus = true;
    public z21 layoutNode;

    /** invalidateFocus: a node that may no longer hold focus loses it. */
    public void i1() {
        if (!canFocus) {
            state = el0.Inactive;
        }
    }

    /** focusState */
    public el0 h1() {
        return state;
    }
}
