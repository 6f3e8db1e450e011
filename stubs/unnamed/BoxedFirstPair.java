// Stand-in for a saved Compose ui-text value of two parts: a is a boxed value class, b is kept as is.
package unnamed;

public final class BoxedFirstPair {
    public Object a;
    public Object b;
}
