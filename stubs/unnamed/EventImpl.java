// Stand-in for the one event subclass that an event filter tests (the others always pass).
package unnamed;

import java.util.List;

public final class EventImpl extends Event {
    public EventImpl(int type, List<PointerChange> changes) {
        super(type, changes);
    }
}
