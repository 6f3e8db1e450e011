// Stand-in for androidx.collection's ObjectList: b = size, g(i) = element.
package unnamed;

public final class ObjectList {
    public final Object[] values;
    public final int b;

    public ObjectList(Object... values) {
        this.values = values;
        this.b = values.length;
    }

    public Object g(int index) {
        return values[index];
    }
}
