// Stand-in for the delegated-property references of Compose ui's semantics properties.
package unnamed;

public final class SemanticsRefs {
    public static final PropertyRef[] REFS = {new PropertyRef("flag")};
}
