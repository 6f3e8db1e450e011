// Stand-in for Compose ui's text inclusion strategy: whether a segment's bounds count as inside the area.
package unnamed;

import android.graphics.RectF;

public interface RangeComparator {
    boolean compare(RectF segmentBounds, RectF area);
}
