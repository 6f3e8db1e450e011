// Stand-in for Compose foundation-layout's WindowInsets (opaque).
package unnamed;

public final class WindowInsets {
}
