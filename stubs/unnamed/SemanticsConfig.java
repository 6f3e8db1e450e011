// Stand-in for Compose ui's SemanticsConfiguration: f holds its properties.
package unnamed;

public final class SemanticsConfig {
    public final PropertyMap f = new PropertyMap();
}
