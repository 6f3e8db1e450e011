// Stand-in for an item ordered by an int priority (a).
package unnamed;

public final class PriorityItem {
    public final int a;

    public PriorityItem(int a) {
        this.a = a;
    }
}
