// Stand-in for a boxed Compose ui-text value class (first kind): a is the value.
package unnamed;

public final class xc0 {
    public final Object a;

    public xc0(Object a) {
        this.a = a;
    }
}
