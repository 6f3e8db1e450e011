package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A reversed view: get(i) reads list.get(pr.D(this) - i). If pr.D(this) is 3, get(0) returns
 * list.get(3).
 */
public final class h52 extends d0 {

    public final List list;

    public h52(List list) {
        super(0);
        this.list = list;
    }


    @Override
    public final int a() {
        return list.size();
    }

    @Override
    public final Object get(int index) {
        // Valid indices run from 0 to pr.D(this) inclusive; anything else throws before the list
        // is read.
        if (index < 0 || index > pr.D(this)) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" +
                    new py0(0, pr.D(this), 1) + "].");
        }
        int reversedIndex = pr.D(this) - index;
        return list.get(reversedIndex);
    }

    @Override
    public final Iterator iterator() {
        return new g52(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new g52(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The iterator starts at the given index of this reversed view.
        return new g52(this, index);
    }
}
