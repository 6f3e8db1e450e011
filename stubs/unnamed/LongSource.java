// Stand-in for Compose's ColorProducer: supplies a packed colour.
package unnamed;

public interface LongSource {
    long getValue();
}
