// Stand-in for Compose's boxed TransformOrigin: two floats packed in a long (pivot x high, y low).
package unnamed;

public final class BoxedTransformOrigin {
    public final long a;

    public BoxedTransformOrigin(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedTransformOrigin && ((BoxedTransformOrigin) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
