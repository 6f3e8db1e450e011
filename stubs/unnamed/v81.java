// Stand-in for a saved Compose value of one field.
package unnamed;

public final class v81 {
    public Object a;
}
