// The item callbacks of a lazy row (compiled lambdas merged under one class): a() hands the item to
// its slot; the tag names which of the row's lambdas it is.
package unnamed;

import kotlin.Unit;

public class SlotProducer implements rn0 {
    public final co0 slot;
    public final FileItem item;

    public SlotProducer(co0 slot, FileItem item, byte tag) {
        this.slot = slot;
        this.item = item;
    }

    @Override
    public final Object a() {
        slot.h(item);
        return Unit.INSTANCE;
    }
}
