// Stand-in for the check R8 leaves where the shrunk item animator drops an item-info value: accepts any value, null included, and does nothing.
package unnamed;

public final class DroppedValue {
    public static void ignore(Object value) {
    }
}
