// Stand-in for the subsampling viewer's tile-drawing node: the zoomable and subsampling it draws.
package unnamed;

public final class SubsamplingDrawTilesNode extends ModifierNode {
    public Zoomable zoomable;
    public Subsampling subsampling;

    public SubsamplingDrawTilesNode(Zoomable zoomable, Subsampling subsampling) {
        this.zoomable = zoomable;
        this.subsampling = subsampling;
    }
}
