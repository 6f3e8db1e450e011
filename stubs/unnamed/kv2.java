// Stand-in for a saveable Compose text-field-like state: a gy0 value (a) and three more parts.
package unnamed;

public final class kv2 {
    public gy0 a;
    public Object b;
    public Object c;
    public Object d;
}
