// Stand-in for Compose's FocusEventModifierNode: hears its focus state.
package unnamed;

public interface kk0 {
    void g0(el0 state);
}
