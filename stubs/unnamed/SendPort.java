// Stand-in for kotlinx-coroutines' SendChannel.trySend as the compiled code names it: offer(value).
package unnamed;

public interface SendPort {
    boolean offer(Object value);
}
