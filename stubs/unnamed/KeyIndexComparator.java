// Stand-in for the item animator's sort orders: by index in the key map, ascending for modes 0 and 1, descending for 2 and 3.
package unnamed;

import java.util.Comparator;

public final class KeyIndexComparator implements Comparator<Object> {
    public final LazyLayoutKeyIndexMap map;
    public final byte mode;

    public KeyIndexComparator(LazyLayoutKeyIndexMap map, byte mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        int a = map.getIndex(((LazyLayoutMeasuredItem) first).getKey());
        int b = map.getIndex(((LazyLayoutMeasuredItem) second).getKey());
        return mode >= 2 ? Integer.compare(b, a) : Integer.compare(a, b);
    }
}
