// Stand-in for Compose's FocusStateImpl.
package unnamed;

public enum el0 {
    ActiveParent,
    Inactive
}
