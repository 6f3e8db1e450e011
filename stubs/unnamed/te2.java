// Stand-in for Compose ui's SemanticsPropertyKey under a compiled name.
package unnamed;

public final class te2 extends SemanticsKey {
    public te2(String name) {
        super(name);
    }
}
