// Stand-in for Compose's boxed Offset: two floats packed in a long (x high, y low).
package unnamed;

public final class zt {
    public final long a;

    public zt(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zt && ((zt) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
