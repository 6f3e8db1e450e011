// Stand-in for an (Int) -> Unit receiver.
package unnamed;

public interface Sink {
    void submit(int value);
}
