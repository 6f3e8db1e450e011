// Stand-in for kotlin's Pair as bundleOf takes it (type only: the callers pass no pairs).
package unnamed;

public final class Tuple2 {
}
