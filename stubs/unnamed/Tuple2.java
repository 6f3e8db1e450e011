// Stand-in for kotlin's Pair as bundleOf takes it.
package unnamed;

public final class Tuple2 {
    public final String first;
    public final Object second;

    public Tuple2(String first, Object second) {
        this.first = first;
        this.second = second;
    }
}
