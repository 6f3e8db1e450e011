// Stand-in for Compose ui's AlignmentLine: a key whose values from several children merge by min or max.
package unnamed;

public final class LineKey {
    public final boolean keepMin;

    public LineKey(boolean keepMin) {
        this.keepMin = keepMin;
    }

    public int merge(int a, int b) {
        return keepMin ? Math.min(a, b) : Math.max(a, b);
    }
}
