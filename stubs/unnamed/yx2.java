// Stand-in for Compose's boxed TransformOrigin: two floats packed in a long (pivot x high, y low).
package unnamed;

public final class yx2 {
    public final long a;

    public yx2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yx2 && ((yx2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
