// Stand-in for a boxed Compose ui-text value class (first kind): a is the value.
package unnamed;

public final class BoxedFirstValue {
    public final Object a;

    public BoxedFirstValue(Object a) {
        this.a = a;
    }
}
