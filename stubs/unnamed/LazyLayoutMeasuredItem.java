// Stand-in for Compose's LazyLayoutMeasuredItem as the item animator reads it.
package unnamed;

import java.util.List;

public interface LazyLayoutMeasuredItem {
    /** First lane. */
    int c();

    /** Number of lanes spanned. */
    int b();

    /** Main-axis size. */
    int d();

    /** Spacing after the item. */
    int h();

    /** Parent data of each placeable (ItemParentData). */
    List f();

    Object getKey();

    int getIndex();

    /** Offset of the item at the given placeable index. */
    long a(int index);
}
