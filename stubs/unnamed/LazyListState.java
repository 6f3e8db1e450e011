// Stand-in for Compose foundation's LazyListState: its scroll position.
package unnamed;

public final class LazyListState {
    public final ScrollPosition scrollPosition;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        scrollPosition = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
