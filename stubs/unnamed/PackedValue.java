// Stand-in for Compose ui-geometry's Offset value class, boxed: packed holds x (high) and y (low) float bits.
package unnamed;

public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
