// Stand-in for Compose ui-graphics' Color value class, boxed: packed is its long.
package unnamed;

public final class ColorValue {
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }
}
