// Stand-in for Compose ui's SemanticsPropertyKey.
package unnamed;

public final class SemanticsPropertyKey extends SemanticsKey {
    public SemanticsPropertyKey(String name) {
        super(name);
    }
}
