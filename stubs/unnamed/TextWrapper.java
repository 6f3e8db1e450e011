// Stand-in for Compose ui text's layout wrapper: the platform Layout.
package unnamed;

import android.text.Layout;

public final class TextWrapper {
    public final Layout layout;

    public TextWrapper(Layout layout, boolean fallback) {
        this.layout = layout;
    }
}
