// Stand-in for one input event of an event sequence (opaque).
package unnamed;

public final class SequenceEvent {
}
