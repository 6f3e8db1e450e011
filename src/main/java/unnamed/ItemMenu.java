package unnamed;

/** The menu open for one item. */
public final class ItemMenu {
    public final MediaItem item;

    public ItemMenu(MediaItem item) {
        this.item = item;
    }
}
