package unnamed;
// Stand-in for Compose's FocusStateImpl.

public enum el0 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
