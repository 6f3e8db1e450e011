// Stand-in for the call where the item animator drops an item-info value: accepts any value, null included, and does nothing.
package unnamed;

public final class DroppedValue {
    public static void ignore(Object value) {
    }
}
