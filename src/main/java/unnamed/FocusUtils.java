/*
 * Sets a view's focusable mode and its default focus-highlight flag together in one call.
 */
package unnamed;

import android.view.View;

public abstract class FocusUtils {
    public static final void setFocusableWithHighlight(View view, int focusableMode, boolean defaultHighlightEnabled) {
        view.setFocusable(focusableMode);
        view.setDefaultFocusHighlightEnabled(defaultHighlightEnabled);
    }
}
