// Stand-in for Compose's InlineClassHelper.throwIllegalStateException.
package unnamed;

public final class xw0 {
    private xw0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
