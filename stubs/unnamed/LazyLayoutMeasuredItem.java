// Stand-in for Compose's LazyLayoutMeasuredItem as the item animator reads it.
package unnamed;

import java.util.List;

public interface LazyLayoutMeasuredItem {
    /** First lane. */
    int getLane();

    /** Number of lanes spanned. */
    int getSpan();

    /** Main-axis size. */
    int getMainAxisSize();

    /** Spacing after the item. */
    int getSpacing();

    /** Parent data of each placeable (ItemParentData). */
    List getParentData();

    Object getKey();

    int getIndex();

    /** Offset of the item at the given placeable index. */
    long getOffset(int index);
}
