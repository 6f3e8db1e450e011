/*
 * Modifier element that builds or refreshes a SubsamplingDrawTilesNode from a Zoomable and a
 * Subsampling. create passes both to a new node, and update copies them onto an existing one.
 * Equality compares zoomable by identity and subsampling by equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubsamplingDrawTilesElement extends ModifierNodeElement {
    public final Zoomable zoomable;
    public final Subsampling subsampling;

    public SubsamplingDrawTilesElement(Zoomable zoomable, Subsampling subsampling) {
        // Rejects a null subsampling with NullPointerException. Zoomable is not checked here, but
        // hashCode dereferences it.
        subsampling.getClass();
        this.zoomable = zoomable;
        this.subsampling = subsampling;
    }

    @Override
    public final ModifierNode create() {
        return new SubsamplingDrawTilesNode(this.zoomable, this.subsampling);
    }

    @Override
    public final void update(ModifierNode node) {
        SubsamplingDrawTilesNode node2 = (SubsamplingDrawTilesNode) node;
        node2.getClass();
        Subsampling newSubsampling = this.subsampling;
        newSubsampling.getClass();
        // Both fields are written before the node is passed to nr.H, so that call sees the new
        // values.
        node2.zoomable = this.zoomable;
        node2.subsampling = newSubsampling;
        nr.H(node2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubsamplingDrawTilesElement)) {
            return false;
        }
        SubsamplingDrawTilesElement that = (SubsamplingDrawTilesElement) other;
        if (this.zoomable != that.zoomable) {
            return false;
        }
        return Intrinsics.areEqual(this.subsampling, that.subsampling);
    }

    @Override
    public final int hashCode() {
        // Example: a subsampling hash of 7 and a zoomable hash of 3 give 7 + 3 * 31 = 100.
        return this.subsampling.hashCode() + (this.zoomable.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubsamplingDrawTilesElement(zoomable=" + this.zoomable + ", subsampling=" + this.subsampling + ")";
    }
}
