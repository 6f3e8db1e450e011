// Stand-in for a (T) -> Boolean predicate.
package unnamed;

public interface ValueFilter {
    boolean accepts(Object value);
}
