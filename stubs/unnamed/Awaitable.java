// Stand-in for kotlinx's Deferred.getCompleted.
package unnamed;

public interface Awaitable {
    Object getCompleted();
}
