// Stand-in for Compose foundation-layout's WindowInsets under a compiled name (opaque).
package unnamed;

public final class WindowInsets {
}
