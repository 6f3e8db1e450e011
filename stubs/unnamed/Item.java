// Stand-in for two library types the code names Item: the navigator element type of the
// root navigation's (empty) navigator array, and a lazy list's measure result, which find() shifts
// by whole pixels without a new measure while the same items stay visible.
package unnamed;

public final class Item {
    /** Scroll offset inside the first visible item, and that item's size. */
    public final int offset;
    public final int firstSize;
    /** How far the last visible item reaches past the viewport end, and that item's size. */
    public final int overflow;
    public final int lastSize;

    public Item(int offset, int firstSize, int overflow, int lastSize) {
        this.offset = offset;
        this.firstSize = firstSize;
        this.overflow = overflow;
        this.lastSize = lastSize;
    }

    /**
     * The result moved by delta (positive: content moves toward the end), or null when the first
     * or the last visible item would leave the viewport, which needs a new measure.
     */
    public Item find(int delta, boolean updateAnimations) {
        int newOffset = offset - delta;
        int newOverflow = overflow + delta;
        if (newOffset < 0 || newOffset >= firstSize || newOverflow < 0 || newOverflow >= lastSize) {
            return null;
        }
        return new Item(newOffset, firstSize, newOverflow, lastSize);
    }
}
