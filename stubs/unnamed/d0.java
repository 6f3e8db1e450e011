// Stand-in for Kotlin's AbstractList: a read-only java.util.List whose size is a().
package unnamed;

import java.util.AbstractList;

public abstract class d0 extends AbstractList<Object> {
    public d0(int unused) {
    }

    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
