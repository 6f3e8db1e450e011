// Stand-in for the enum StateKindSwitchMap maps; its switch picks the third kind.
package unnamed;

public enum StateKind {
    Initial,
    Active,
    Final
}
