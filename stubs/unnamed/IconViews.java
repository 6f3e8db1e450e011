// Stand-in for Material's Icon: adds an ImageView with the painter and its content description to
// the composer's current ViewGroup, and beside it the description as a word (the placeholders have none).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconViews {
    /**
     * defaults bit 2: modifier not given (24 dp); bit 3: tint not given. A given tint is a packed
     * Compose sRGB colour, ARGB in the high 32 bits.
     */
    public static void icon(Object painter, String contentDescription, Object modifier, long tint, UiComposer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(LocalContext.KEY);
        ImageView view = new ImageView(context);
        view.setImageDrawable((Drawable) painter);
        view.setContentDescription(contentDescription);
        TextView word = new TextView(context);
        word.setText(contentDescription);
        word.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if ((defaults & 8) == 0) {
            view.setColorFilter((int) (tint >>> 32));
            word.setTextColor((int) (tint >>> 32));
        }
        float dp = (defaults & 4) == 0 && modifier instanceof Sizes ? ((Sizes) modifier).size : 24.0f;
        int px = Math.round(dp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(px, px));
        composer.add(view);
        composer.add(word);
    }
}
