// Stand-in for Compose's BiasAlignment.Horizontal: a bias from -1 (start) to 1 (end).
package unnamed;

/**
 * Keeps only the bias, while Compose's class also places content through align.
 */
public final class BiasHorizontalAlignment {
    public final float a;

    public BiasHorizontalAlignment(float bias) {
        this.a = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasHorizontalAlignment && Float.compare(a, ((BiasHorizontalAlignment) other).a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + a + ")";
    }
}
