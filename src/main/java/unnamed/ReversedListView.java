package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractList;

/**
 * A reversed view: get(i) reads list.get(CollectionsKt.getLastIndex(this) - i). If CollectionsKt.getLastIndex(this) is 3, get(0) returns
 * list.get(3).
 */
public final class ReversedListView extends AbstractList {

    public final List list;

    public ReversedListView(List list) {
        this.list = list;
    }


    @Override
    public final int getSize() {
        return list.size();
    }

    @Override
    public final Object get(int index) {
        // Valid indices run from 0 to CollectionsKt.getLastIndex(this) inclusive; anything else throws before the list
        // is read.
        if (index < 0 || index > CollectionsKt.getLastIndex(this)) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" +
                    new py0(0, CollectionsKt.getLastIndex(this), 1) + "].");
        }
        int reversedIndex = CollectionsKt.getLastIndex(this) - index;
        return list.get(reversedIndex);
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        // The iterator starts at the given index of this reversed view.
        return new ReversedListIterator(this, index);
    }
}
