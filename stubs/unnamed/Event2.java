// Stand-in for one input event of an event sequence.
package unnamed;

public final class Event2 {
    public final Object data;

    public Event2(Object data) {
        this.data = data;
    }
}
