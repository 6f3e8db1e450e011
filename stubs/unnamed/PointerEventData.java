// Stand-in for Compose's PointerEvent as selection gestures read it: its changes and the platform event behind them.
package unnamed;

import android.view.InputEvent;
import java.util.List;

public final class PointerEventData {
    public final List events;
    private final InputEvent inputEvent;

    public PointerEventData(List events, InputEvent inputEvent) {
        this.events = events;
        this.inputEvent = inputEvent;
    }

    public InputEvent inputEvent() {
        return inputEvent;
    }
}
