// Stand-in for a navigation event handler: handle passes the event on to its callback.
package unnamed;

public final class NavEventSink {
    public final Action1 callback;

    public NavEventSink(Action1 callback) {
        this.callback = callback;
    }

    public void handle(Event3 event) {
        callback.invoke(event);
    }
}
