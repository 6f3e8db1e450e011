// Stand-in for Compose foundation's PagerState: its scroll position (current page), offset fraction and page count.
package unnamed;

public final class PagerState {
    public final ScrollPosition scrollPosition;
    public final float offsetFraction;
    public final int pageCount;

    public PagerState(int currentPage, float offsetFraction, int pageCount) {
        this.scrollPosition = new ScrollPosition(currentPage, 0);
        this.offsetFraction = offsetFraction;
        this.pageCount = pageCount;
    }

    public float getCurrentPageOffsetFraction() {
        return offsetFraction;
    }

    public int getPageCount() {
        return pageCount;
    }
}
