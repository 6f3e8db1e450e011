// Stand-in for Compose ui's word SegmentFinder: the platform SegmentFinder over Holder's word boundaries.
package unnamed;

import android.text.SegmentFinder;

public final class HolderSegmentFinder extends SegmentFinder {
    private final Holder words;

    public HolderSegmentFinder(Holder words) {
        this.words = words;
    }

    @Override
    public int previousStartBoundary(int offset) {
        return words.getPreviousWordEnd(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return words.previousWordStart(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return words.nextWordStart(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return words.nextWordEnd(offset);
    }
}
