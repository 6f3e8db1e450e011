// Stand-in for androidx.collection's LongList: b = size, d(i) = element.
package unnamed;

public final class LongList {
    public final long[] values;
    public final int b;

    public LongList(long... values) {
        this.values = values;
        this.b = values.length;
    }

    public long d(int index) {
        return values[index];
    }
}
