// Stand-in for Compose's perceptual Connector: converts packed colours through CIE XYZ (D50) with Compose's own colour spaces.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.Illuminant;

public final class ColorConnector {
    public final ColorSpace source;
    public final ColorSpace destination;

    public ColorConnector(ColorSpace source, ColorSpace destination) {
        this.source = source;
        this.destination = destination;
    }

    public long convert(long color) {
        if (source.equals(destination)) {
            return color;
        }
        float[] xyz = ColorSpaceKt.adapt(source, Illuminant.INSTANCE.getD50()).toXyz(Color.getRed(color), Color.getGreen(color), Color.getBlue(color));
        float[] out = ColorSpaceKt.adapt(destination, Illuminant.INSTANCE.getD50()).fromXyz(xyz[0], xyz[1], xyz[2]);
        return ColorKt.UncheckedColor(out[0], out[1], out[2], Color.getAlpha(color), destination);
    }
}
