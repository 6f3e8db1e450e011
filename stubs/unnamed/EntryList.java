// Stand-in for Compose's snapshot state list as the undo stacks use it: a plain list that is its own readable view (items).
package unnamed;

import java.util.ArrayList;

public class EntryList extends ArrayList<Object> implements IndexedList {
    public final IndexedList items = this;

    public EntryList(int capacity) {
        super(capacity);
    }

    @Override
    public int count() {
        return size();
    }

    public void append(EntryList other) {
        addAll(other);
    }
}
