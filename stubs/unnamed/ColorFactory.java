// Stand-in for Compose's Color(red, green, blue, alpha, colorSpace): hands on to Compose's ColorKt.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorFactory {
    public static long create(float red, float green, float blue, float alpha, ColorSpaceInfo colorSpace) {
        return ColorKt.Color(red, green, blue, alpha, colorSpace.space);
    }
}
