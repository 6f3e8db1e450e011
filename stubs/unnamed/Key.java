// Stand-in for kotlin's FunctionBase (getKind is the arity) that can also be built as a plain key around one element.
package unnamed;

public class Key {
    public final Object element;

    public Key() {
        this(null);
    }

    public Key(Object element) {
        this.element = element;
    }

    /** A plain key wraps no function: arity 0. */
    public int getKind() {
        return 0;
    }
}
