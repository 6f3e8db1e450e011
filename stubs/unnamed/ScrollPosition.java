// Stand-in for Compose foundation's lazy-list/pager scroll position: index (b) and scroll offset (c) as int states.
package unnamed;

public final class ScrollPosition {
    public final st1 b;
    public final st1 c;

    public ScrollPosition(int index, int offset) {
        b = new st1(index);
        c = new st1(offset);
    }
}
