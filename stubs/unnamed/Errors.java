// Stand-in for kotlin's check/error helpers: each call throws IllegalStateException.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
