/*
 * Decides from a pointer event whether its platform input event came from a mouse or a touchpad
 * source.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class PointerSources {
    // Looks at the first change whose type isn't 2; true if it comes from a mouse (8194) or touchpad (1048584).
    public static final boolean isPointerInput(PointerEventData pointerEventData) {
        List events = pointerEventData.events;
        int size = events.size();
        for (int i = 0; i < size; i++) {
            if (((PointerChange) events.get(i)).type != 2) {
                InputEvent event = pointerEventData.inputEvent();
                // A null input event counts as neither source, which gives false.
                if (event == null || !event.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    InputEvent event2 = pointerEventData.inputEvent();
                    if (event2 == null || !event2.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                        return false;
                    }
                }
                return true;
            }
        }
        // Reached when the list is empty or every change has type 2; the result is then true
        // without reading the input event.
        return true;
    }
}
