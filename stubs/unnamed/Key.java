// Stand-in for kotlin's FunctionBase (getKind is the arity) that can also be built as a plain key from one element.
package unnamed;

public class Key {
    public Key() {
    }

    public Key(Object element) {
    }

    /** A plain key wraps no function: arity 0. */
    public int getKind() {
        return 0;
    }
}
