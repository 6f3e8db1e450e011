// Stand-in for Compose ui text's layout wrapper: the platform Layout (and whether it is a fallback).
package unnamed;

import android.text.Layout;

public final class TextWrapper {
    public final Layout layout;
    public final boolean fallback;

    public TextWrapper(Layout layout, boolean fallback) {
        this.layout = layout;
        this.fallback = fallback;
    }
}
