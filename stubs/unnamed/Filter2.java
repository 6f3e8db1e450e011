// Stand-in for a (T) -> Boolean predicate.
package unnamed;

public interface Filter2 {
    boolean accepts(Object value);
}
