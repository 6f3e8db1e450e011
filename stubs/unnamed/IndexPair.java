// Stand-in for a Compose pair of int positions (index and offset).
package unnamed;

public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
