// Stand-in for Compose foundation's LazyListState under a compiled name: d is its scroll position.
package unnamed;

public final class c71 {
    public final ScrollPosition d;

    public c71(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        d = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
