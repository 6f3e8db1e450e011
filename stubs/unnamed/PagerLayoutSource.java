// Stand-in for Compose's LazyLayoutSemanticState: the scroll figures and item scrolling that semantics read.
package unnamed;

import androidx.compose.ui.semantics.CollectionInfo;

public interface PagerLayoutSource {
    int getSize();

    float getOffset();

    float getMaxOffset();

    int getPadding();

    CollectionInfo getBounds();

    Object scrollToPage(int page, PageJumpContinuation continuation);
}
