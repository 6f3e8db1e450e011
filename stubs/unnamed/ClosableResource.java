// Stand-in for a Closeable resource whose close throws no checked exception.
package unnamed;

public interface ClosableResource extends AutoCloseable {
    @Override
    void close();
}
