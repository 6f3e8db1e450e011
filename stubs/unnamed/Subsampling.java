// Stand-in for the subsampling viewer's subsampling state, which the tile-drawing element holds.
package unnamed;

public final class Subsampling {
}
