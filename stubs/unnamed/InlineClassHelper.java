// Stand-in for Compose's InlineClassHelper.throwIllegalStateException.
package unnamed;

public final class InlineClassHelper {
    private InlineClassHelper() {
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
