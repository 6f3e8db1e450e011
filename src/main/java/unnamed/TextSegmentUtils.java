/*
 * Static helpers for text layout: range lookup inside a rectangle by word or grapheme, marking
 * accessibility events as data-sensitive, and packing or clamping start and end offset pairs into
 * one long.
 */
package unnamed;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.view.accessibility.AccessibilityEvent;

public abstract class TextSegmentUtils {

    public static int[] getRangesInRect(
            final TextLayoutInfo textLayoutInfo,
            RectF rect,
            final int unit,
            final RangeComparator comparator
    ) {
        // A unit of 1 splits text at the layout's word boundaries; every other unit splits it into
        // grapheme clusters using the layout's paint.
        final SegmentFinder segmentFinder = unit == 1
            ? new HolderSegmentFinder(
                new Holder(textLayoutInfo.layout.getText(), textLayoutInfo.getWordBoundaries(), (byte) 21)
            )
            : new GraphemeClusterSegmentFinder(textLayoutInfo.layout.getText(), textLayoutInfo.textPaint);

        // Returns whatever getRangeForRect returns for these segments, with the comparator
        // deciding which segments count as inside the rectangle.
        return textLayoutInfo.layout.getRangeForRect(
            rect,
            segmentFinder,
            comparator::compare
        );
    }

    public static void setDataSensitive(AccessibilityEvent logger, boolean value) {
        logger.setAccessibilityDataSensitive(value);
    }

    /** A packed text range: start in the high 32 bits, end in the low. */
    public static long packPair(int start, int end) {
        return MathUtils.packInts(start, end);
    }

    /** range with both ends coerced into 0..length. */
    public static long clampOffset(int length, long range) {
        // For example, length 5 with start -2 and end 9 clamps to start 0 and end 5.
        return packPair(MathUtils.clamp((int) (range >> 32), 0, length), MathUtils.clamp((int) range, 0, length));
    }

}
