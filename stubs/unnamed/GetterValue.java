// Stand-in for a saved Compose value read through a getter: c() gives it.
package unnamed;

public final class GetterValue {
    public Object value;

    public Object c() {
        return value;
    }
}
