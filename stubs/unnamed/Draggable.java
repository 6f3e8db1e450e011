// Stand-in for Compose foundation's LazyListState as its scroll callback uses it (measure result, pending scroll, remeasure and prefetch hooks).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class Draggable {
    /** The prefetch scope (a ListLayout), made on first use. */
    public LazyRef lazyLayout;
    /** Whether prefetching follows the scroll. */
    public boolean reportDrag = true;
    /** Whether a lookahead pass has happened: the approach result (anchor) moves along. */
    public boolean forward;
    /** Scroll not yet applied by a measure pass (scrollToBeConsumed). */
    public float pendingScroll;
    /** The last measure result (an Item). */
    public final MutableState items;
    public Item anchor;
    /** Written after a shift without remeasure so placement runs again. */
    public final MutableState<Object> changeSignal = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public Hook hook;
    public Listener listener;
    public boolean scrollForwardAllowed;
    public boolean scrollBackwardAllowed;

    public Draggable(Item result) {
        items = MutableStateFactory.newState(result);
    }

    public boolean canScrollForward() {
        return scrollForwardAllowed;
    }

    public boolean canScrollBackward() {
        return scrollBackwardAllowed;
    }

    /** Takes a measure result; the scroll it applied (its offset change) is no longer pending. */
    public void moveTo(Item result, boolean lookingAhead, boolean visibleItemsStayedTheSame) {
        pendingScroll -= currentItem().offset - result.offset;
        items.setValue(result);
    }

    public Listener getListener() {
        return listener;
    }

    public Item currentItem() {
        return (Item) items.getValue();
    }
}
