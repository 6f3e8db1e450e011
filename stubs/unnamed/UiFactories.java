// Stand-in for two Compose factories: Color(r, g, b, a, colorSpace) (the real ui-graphics one) and navigation-compose's createNavController.
package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class UiFactories {
    public static long colorOf(float red, float green, float blue, float alpha, ColorSpace space) {
        return ColorKt.Color(red, green, blue, alpha, space);
    }

    public static NavState createNavController(Context context) {
        return new MenuState(context);
    }
}
