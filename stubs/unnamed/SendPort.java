// Stand-in for kotlinx-coroutines' SendChannel.trySend as the code names it: offer(value).
package unnamed;

public interface SendPort {
    boolean offer(Object value);
}
