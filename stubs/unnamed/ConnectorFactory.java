// Stand-in for Compose's ColorSpace.connect: a perceptual connector between two colour spaces.
package unnamed;

public final class ConnectorFactory {
    public static ColorConnector connect(ColorSpaceInfo source, ColorSpaceInfo destination) {
        return new ColorConnector(source.space, destination.space);
    }
}
