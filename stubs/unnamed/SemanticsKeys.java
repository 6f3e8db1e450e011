// Stand-in for Compose ui's SemanticsProperties: the keys the code sets.
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey FLAG = new SemanticsKey("Flag");
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
}
