// Stand-in for Compose ui's semantics setters: configure sets the role (0 = Button).
package unnamed;

public final class SemanticsUtils {
    public static void configure(Scope scope, int role) {
        scope.set(SemanticsKeys.ROLE, role);
    }
}
