// Stand-in for Compose ui's SemanticsPropertyKey: a named key of a semantics property.
package unnamed;

public class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}
