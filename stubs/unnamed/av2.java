// Stand-in for a boxed Compose ui-text value class (second kind): a is the value.
package unnamed;

public final class av2 {
    public final Object a;

    public av2(Object a) {
        this.a = a;
    }
}
