// Stand-in for Compose ui's PointerEvent: its type and its changes.
package unnamed;

import java.util.List;

public class Event {
    public final int type;
    public final List<PointerChange> changes;

    public Event(int type, List<PointerChange> changes) {
        this.type = type;
        this.changes = changes;
    }
}
