package unnamed;
// Stand-in for a Compose pair of int positions (index and offset).

public final class IndexPair {
    public final int first;
    public final int second;

    public IndexPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
