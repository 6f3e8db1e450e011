// Stand-in for Compose's ColorSpace as the packed colour code sees it: the id and name of a real Compose colour space.
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class ColorSpaceInfo {
    public final ColorSpace space;
    public final int id;
    public final String name;

    public ColorSpaceInfo(ColorSpace space) {
        this.space = space;
        this.id = space.getId$ui_graphics();
        this.name = space.getName();
    }
}
