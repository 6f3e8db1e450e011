// Stand-in for kotlinx's delay and Flow.collect, called with a continuation passed by hand.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Suspensions {
    private Suspensions() {
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object collectEvents(EventSource events, EventDispatchTask task, Continuation continuation) {
        return events.flow.collect(task, continuation);
    }
}
