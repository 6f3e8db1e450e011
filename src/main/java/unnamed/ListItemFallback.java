package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The non-selectable folder row: the same row as ListItemComposables, its first producer opening
 * the folder.
 */
public final class ListItemFallback {
    public static void composeFallbackListItem(FileItem item, Function0 p0, Function0 p1, Function0 p2, Function0 p3, Function0 p4, Function0 p5, boolean enabled, UiComposer composer, int changed) {
        ListItemComposables.composeListItem(item, p0, p1, p2, p3, p4, null, p5, enabled, composer, 0, 64);
    }
}
