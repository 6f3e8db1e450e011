// Stand-in for Compose's boxed Offset: two floats packed in a long (x high, y low).
package unnamed;

public final class BoxedOffset {
    public final long a;

    public BoxedOffset(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedOffset && ((BoxedOffset) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
