// Stand-in for an event-sequence state with an optional listener: update records the event.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventSequence {
    public final List<Event2> events = new ArrayList<>();
    public Action1 listener;

    public void update(Event2 event) {
        events.add(event);
    }
}
