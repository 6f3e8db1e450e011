// Stand-in for kotlin's ArrayDeque of saved back stack entries: a java.util.ArrayDeque.
package unnamed;

import java.util.ArrayDeque;

public final class EntryDeque extends ArrayDeque<BackStackEntryState> {
    public EntryDeque(int capacity) {
        super(capacity);
    }
}
