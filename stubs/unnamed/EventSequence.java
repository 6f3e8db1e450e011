// Stand-in for an event-sequence state with an optional listener: update records the event.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class EventSequence {
    public final List<SequenceEvent> events = new ArrayList<>();
    public Function1 listener;

    public void update(SequenceEvent event) {
        events.add(event);
    }
}
