// Stand-in for coil's default event listener factory, which the loader options print and hash.
package unnamed;

public final class IllegalStateHelper {
    public static final Object DEFAULT_FACTORY = new Object();
}
