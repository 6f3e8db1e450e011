// Stand-in for Kotlin's require(...) failure: throws IllegalArgumentException with the message.
package unnamed;

public final class ArgumentErrors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
