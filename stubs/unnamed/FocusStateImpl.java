// Stand-in for Compose's FocusStateImpl.
package unnamed;

public enum FocusStateImpl {
    ActiveParent,
    Inactive
}
