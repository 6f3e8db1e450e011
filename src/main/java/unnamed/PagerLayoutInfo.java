/*
 * Exposes a PagerModel's layout and scroll state through PagerLayoutSource, counting each page as
 * 500 units. getOffset and getMaxOffset combine the current page with the offset inside it.
 * getSize picks the viewport extent along the pager's orientation, and scrollToPage runs a
 * page-jump block through the model's scroll at default priority.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerLayoutInfo implements PagerLayoutSource {
    public final PagerModel model;

    public PagerLayoutInfo(PagerModel model) {
        this.model = model;
    }

    @Override
    public final int getSize() {
        // A vertical pager uses the low 32 bits and any other orientation the high 32 bits; the
        // int cast keeps the chosen half.
        PagerModel model = this.model;
        // the viewport size packs one axis in the high and the other in the low 32 bits
        return (int) (model.layoutInfo().orientation == Orientation.Vertical
                ? model.layoutInfo().viewportSize() & 0xffffffffL
                : model.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float getOffset() {
        PagerModel model = this.model;
        // each page counts as 500 units
        return model.position.page.getIntValue() * 500 + model.position.offset.getIntValue();
    }

    @Override
    public final CollectionInfo getBounds() {
        return new CollectionInfo(-1, -1);
    }

    @Override
    public final Object scrollToPage(int page, PageJumpContinuation continuation) {
        PagerModel model = this.model;
        PageJumpBlock block = new PageJumpBlock(model, page, null, (byte) 0);
        Object result = model.scroll(MutatePriority.Default, block, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspended marker becomes Unit, so the caller gets either
        // COROUTINE_SUSPENDED or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final int getPadding() {
        PagerModel model = this.model;
        // Returns afterPadding minus beforePadding; for example, 16 before and 24 after give 8.
        return -model.layoutInfo().beforePadding + model.layoutInfo().afterPadding;
    }

    @Override
    public final float getMaxOffset() {
        PagerModel model = this.model;
        int page = model.position.page.getIntValue();
        int offset = model.position.offset.getIntValue();
        boolean canScroll = model.canScrollForward();
        // Page 3 with offset 40 gives 1540. When the model can scroll forward, 100 is added to
        // give 1640; otherwise the maximum equals the current offset.
        int value = page * 500 + offset;
        if (canScroll) {
            return value + 100.0F;
        }
        return value;
    }
}
