// Stand-in for Compose ui's contentDescription setter (SemanticsPropertiesKt.setContentDescription).
package unnamed;

public final class ReportLogger {
    public static void describe(ReportScope scope, String description) {
        scope.set(SemanticsKeys.CONTENT_DESCRIPTION, description);
    }
}
