package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The app's root nav host (showMenu) with two library helpers the compiled code files under the
 * same name: painterResource (painter) and Map.toMap (copyOf).
 */
public final class ComposeUtils {
    /** The app's drawable for id, from the composer's context. */
    public static Object painter(int id, gr0 composer) {
        return ((Context) composer.j(v6.b)).getDrawable(id);
    }

    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }

    /**
     * The nav host of the root navigation: its one destination is the folder screen
     * (GalleryActionMenu 20); a subfolder opens in a new MainActivity, back finishes this one.
     */
    public static void showMenu(MenuState navigation, gr0 composer, int changed) {
        new GalleryActionMenu((byte) 20).d(composer, 0);
    }
}
