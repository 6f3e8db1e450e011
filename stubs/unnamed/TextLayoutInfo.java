// Stand-in for Compose ui text's TextLayout: the platform Layout, its paint and its word boundaries.
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

import java.text.BreakIterator;

public final class TextLayoutInfo {
    public final Layout layout;
    public final TextPaint textPaint;

    public TextLayoutInfo(TextWrapper wrapper, int length) {
        this.layout = wrapper.layout;
        this.textPaint = wrapper.layout.getPaint();
    }

    /** A word BreakIterator over the layout's text. */
    public BreakIterator getWordBoundaries() {
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(layout.getText().toString());
        return iterator;
    }
}
