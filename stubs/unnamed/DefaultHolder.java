// Stand-in for a Compose default value held in a static: a marker object of its own.
package unnamed;

public final class DefaultHolder {
    public static final Object value = new Object();

    private DefaultHolder() {
    }
}
