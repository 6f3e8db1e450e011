// Stand-in for a saved Compose value of one field.
package unnamed;

public final class v81 {
    public final Object a;

    public v81(Object a) {
        this.a = a;
    }
}
