// Stand-in for Compose's checkPrecondition/throwIllegalStateException helper.
package unnamed;

public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
