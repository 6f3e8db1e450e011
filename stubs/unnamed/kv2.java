// Stand-in for a saveable Compose text-field-like state: a gy0 value (a) and three more parts.
package unnamed;

public final class kv2 {
    public final gy0 a;
    public final Object b;
    public final Object c;
    public final Object d;

    public kv2(gy0 a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
