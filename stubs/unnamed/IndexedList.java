// Stand-in for the read-only list view of a Compose state list: count() and get(i).
package unnamed;

public interface IndexedList {
    int count();

    Object get(int index);
}
