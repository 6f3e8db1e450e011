// Stand-in for kotlin's Lazy as the first commit names it.
package unnamed;

public interface LazyRef {
    Object getValue();
}
