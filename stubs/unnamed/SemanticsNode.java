// Stand-in for Compose ui's SemanticsNode under a compiled name: d is its configuration.
package unnamed;

public final class SemanticsNode {
    public final SemanticsConfig d = new SemanticsConfig();
}
