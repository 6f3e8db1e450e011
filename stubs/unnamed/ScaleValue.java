// Stand-in for Compose ui-layout's ScaleFactor value class, boxed: packed holds scaleX (high) and scaleY (low) float bits.
package unnamed;

public final class ScaleValue {
    public final long packed;

    public ScaleValue(long packed) {
        this.packed = packed;
    }
}
