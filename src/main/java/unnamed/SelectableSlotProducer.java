// The item callbacks of a selectable lazy row: the same body as SlotProducer.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectableSlotProducer extends SlotProducer {
    public SelectableSlotProducer(Function1 slot, FileItem item, byte tag) {
        super(slot, item, tag);
    }
}
