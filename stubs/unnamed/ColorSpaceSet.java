// Stand-in for Compose ui-graphics' ColorSpaces: BASE is the real sRGB colour space.
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class ColorSpaceSet {
    public static final ColorSpace BASE = ColorSpaces.INSTANCE.getSrgb();
}
