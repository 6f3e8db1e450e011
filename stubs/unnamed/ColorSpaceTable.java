// Stand-in for Compose's ColorSpaces lookup by id: Compose's own colour spaces, indexed by their 6-bit id.
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class ColorSpaceTable {
    public static final ColorSpaceInfo[] byId = new ColorSpaceInfo[64];

    static {
        for (ColorSpace space : ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics()) {
            byId[space.getId$ui_graphics()] = new ColorSpaceInfo(space);
        }
    }
}
