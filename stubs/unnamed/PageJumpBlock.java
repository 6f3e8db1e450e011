// Stand-in for the scroll block of Compose's scrollToItem: moves the model to the item at offset 0 without suspending.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PageJumpBlock implements Function2<Object, Object, Object> {
    public final PagerModel model;
    public final int page;

    public PageJumpBlock(PagerModel model, int page, Continuation completion, byte kind) {
        this.model = model;
        this.page = page;
    }

    @Override
    public Object invoke(Object scrollScope, Object continuation) {
        model.position.page.setIntValue(page);
        model.position.offset.setIntValue(0);
        return Unit.INSTANCE;
    }
}
