// The item callbacks of a lazy row (lambdas merged under one class): invoke() hands the item to
// its slot; the tag names which of the row's lambdas it is.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SlotProducer implements Function0 {
    public final Function1 slot;
    public final FileItem item;

    public SlotProducer(Function1 slot, FileItem item, byte tag) {
        this.slot = slot;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        slot.invoke(item);
        return Unit.INSTANCE;
    }
}
