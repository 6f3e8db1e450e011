// Stand-in for the subsampling viewer's zoomable state, which the tile-drawing element holds.
package unnamed;

public final class Zoomable {
}
