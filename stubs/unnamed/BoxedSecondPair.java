// Stand-in for a saved Compose ui-text value of two parts: a is kept as is, b is a boxed value class.
package unnamed;

public final class BoxedSecondPair {
    public Object a;
    public Object b;
}
