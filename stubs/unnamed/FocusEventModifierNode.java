// Stand-in for Compose's FocusEventModifierNode: hears its focus state.
package unnamed;

public interface FocusEventModifierNode {
    void onFocusEvent(FocusStateImpl state);
}
