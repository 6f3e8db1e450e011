// Stand-in for a saved Compose value of one field.
package unnamed;

public final class OneFieldValue {
    public Object a;
}
