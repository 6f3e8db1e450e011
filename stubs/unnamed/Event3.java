// Stand-in for a navigation event handed to an event sink.
package unnamed;

public final class Event3 {
    public final Object data;

    public Event3(Object data) {
        this.data = data;
    }
}
