// Stand-in for Compose ui's Offset value class, boxed: packed holds x (high) and y (low) float bits.
package unnamed;

public final class TimePoint {
    public final long packed;

    public TimePoint(long packed) {
        this.packed = packed;
    }
}
