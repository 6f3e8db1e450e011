// Stand-in for kotlin's Lazy as the code names it.
package unnamed;

public interface LazyRef {
    Object getValue();
}
