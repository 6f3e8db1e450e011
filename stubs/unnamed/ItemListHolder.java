// Stand-in for a state holder refreshed from a DisposableEffect: refresh runs its refresh work.
package unnamed;

public final class ItemListHolder {
    public final Runnable refresher;

    public ItemListHolder(Runnable refresher) {
        this.refresher = refresher;
    }

    public static void refresh(ItemListHolder holder) {
        holder.refresher.run();
    }
}
