// Stand-in for the element g12.t picks: value is it.
package unnamed;

public final class k11 {
    public final Object value;

    public k11(Object value) {
        this.value = value;
    }
}
