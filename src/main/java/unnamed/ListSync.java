/*
 * Keeps a boolean state in step with whether any interaction is still under way. Each start event
 * is added to the shared list, each end event removes the start event it points to, and then the
 * state is set to whether the list is non-empty. Mode 0 tracks ActiveEvent and InactiveEvent, and
 * every other mode tracks EnterEvent and ExitEvent.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ListSync implements Query {
    public final ParcelableMutableState state;
    public final ArrayList list;
    public final byte mode;

    public ListSync(ArrayList list, ParcelableMutableState state, byte mode) {
        this.mode = mode;
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object onEvent(Object obj, Continuation continuation) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ParcelableMutableState state = this.state;
        ArrayList list = this.list;
        switch (mode) {
            case 0:
                {
                    InteractionEvent event = (InteractionEvent) obj;
                    if (event instanceof ActiveEvent) {
                        list.add(event);
                    } else if (event instanceof InactiveEvent) {
                        // Removes the start event this end event refers to; if that event is not
                        // in the list, remove changes nothing.
                        list.remove(((InactiveEvent) event).origin);
                    }
                    // The state is set after every event, even one of neither type. After an
                    // ActiveEvent and its matching InactiveEvent the list is empty, so the state
                    // reads false.
                    state.setValue(!list.isEmpty());
                    return unit;
                }
            default:
                {
                    InteractionEvent event = (InteractionEvent) obj;
                    if (event instanceof EnterEvent) {
                        list.add(event);
                    } else if (event instanceof ExitEvent) {
                        list.remove(((ExitEvent) event).origin);
                    }
                    state.setValue(!list.isEmpty());
                    return unit;
                }
        }
    }
}
