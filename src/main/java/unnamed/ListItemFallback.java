package unnamed;

/**
 * The non-selectable folder row: the same row as ListItemComposables, its first producer opening
 * the folder.
 */
public final class ListItemFallback {
    public static void composeFallbackListItem(FileItem item, rn0 p0, rn0 p1, rn0 p2, rn0 p3, rn0 p4, rn0 p5, boolean enabled, UiComposer composer, int changed) {
        ListItemComposables.composeListItem(item, p0, p1, p2, p3, p4, null, p5, enabled, composer, 0, 64);
    }
}
