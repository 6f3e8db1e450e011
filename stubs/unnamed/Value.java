// Stand-in for Compose ui-unit's IntSize value class, boxed: packed holds width (high) and height (low).
package unnamed;

public final class Value {
    public final long packed;

    public Value(long packed) {
        this.packed = packed;
    }
}
