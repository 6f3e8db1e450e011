// Stand-in for a saved Compose ui-text value of two parts: a is kept as is, b is a boxed value class.
package unnamed;

public final class nw1 {
    public final Object a;
    public final Object b;

    public nw1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
