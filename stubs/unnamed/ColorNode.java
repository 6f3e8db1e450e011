// Stand-in for a Compose text node that reads composition locals: its own colour slot and the locals provided where it sits.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ColorNode extends ModifierNode {
    public final Slot style = new Slot();
    /** Values provided for composition-local keys; a key not here reads its default. */
    public final Map<Object, Object> locals = new HashMap<>();

    public static final class Slot {
        public Object current;
    }
}
