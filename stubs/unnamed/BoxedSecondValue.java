// Stand-in for a boxed Compose ui-text value class (second kind): a is the value.
package unnamed;

public final class BoxedSecondValue {
    public final Object a;

    public BoxedSecondValue(Object a) {
        this.a = a;
    }
}
