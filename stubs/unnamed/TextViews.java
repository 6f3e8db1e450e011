// Stand-in for Material's Text: adds a TextView with the text to the composer's current ViewGroup
// (the style arguments are left at the TextView's defaults).
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class TextViews {
    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object style, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, UiComposer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView((Context) composer.consume(LocalContext.KEY));
        view.setText(text);
        composer.add(view);
    }
}
