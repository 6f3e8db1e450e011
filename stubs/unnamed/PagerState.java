// Stand-in for Compose foundation's PagerState: e = scroll position (current page), l() = offset fraction, n() = page count.
package unnamed;

public final class PagerState {
    public final ScrollPosition e;
    public final float offsetFraction;
    public final int pageCount;

    public PagerState(int currentPage, float offsetFraction, int pageCount) {
        this.e = new ScrollPosition(currentPage, 0);
        this.offsetFraction = offsetFraction;
        this.pageCount = pageCount;
    }

    public float l() {
        return offsetFraction;
    }

    public int n() {
        return pageCount;
    }
}
