// Stand-in for Compose ui's SemanticsNode: d is its configuration.
package unnamed;

public final class SemanticsNode {
    public final SemanticsConfig d = new SemanticsConfig();
}
