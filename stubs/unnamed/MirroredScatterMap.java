// Stand-in for androidx.collection's MutableScatterMap as the code reads it: a real MutableScatterMap whose metadata, keys, values and size are mirrored in a, b, c and e.
package unnamed;

import androidx.collection.MutableScatterMap;

public final class MirroredScatterMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);
    public long[] a;
    public Object[] b;
    public Object[] c;
    public int e;

    public MirroredScatterMap() {
        sync();
    }

    private void sync() {
        a = map.metadata;
        b = map.keys;
        c = map.values;
        e = map.getSize();
    }

    public Object g(Object key) {
        return map.get(key);
    }

    public Object k(Object key) {
        Object removed = map.remove(key);
        sync();
        return removed;
    }

    public boolean i() {
        return map.isEmpty();
    }

    public void a() {
        map.clear();
        sync();
    }
}
