// Stand-in for Compose's Alignment.Horizontal: the x position of content within the free width.
package unnamed;

import androidx.compose.ui.unit.Density;

public interface HorizontalAlignment {
    int a(Density density, long size, int width, Direction layoutDirection);
}
