// Stand-in for Compose foundation's LazyListState: d is its scroll position.
package unnamed;

public final class LazyListState {
    public final ScrollPosition d;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        d = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
