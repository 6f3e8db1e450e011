// Stand-in for a navigation event handler: handle passes the event on to its callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavEventSink {
    public final Function1 callback;

    public NavEventSink(Function1 callback) {
        this.callback = callback;
    }

    public void handle(NavEvent event) {
        callback.invoke(event);
    }
}
