package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The app's root nav host (showMenu) with two library helpers filed under the
 * same name: painterResource (painter) and Map.toMap (copyOf).
 */
public final class ComposeUtils {
    /** The app's drawable for id, from the composer's context. */
    public static Object painter(int id, UiComposer composer) {
        return ((Context) composer.consume(LocalContext.KEY)).getDrawable(id);
    }

    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }

    /**
     * The nav host of the root navigation: it starts at the folders list when MainActivity holds a
     * FoldersViewModel (a granted tree and no folder), else at the folder screen (GalleryActionMenu
     * 20); a folder opens in a new MainActivity, back finishes this one.
     */
    public static void showMenu(MenuState navigation, UiComposer composer, int changed) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) new ActionDispatcher(new TreeOwnerFinder(0), (byte) 5).invoke(composer);
        if (owner.getViewModelStore().get(FoldersViewModel.class.getName()) != null) {
            FoldersContent.render(composer);
        } else {
            new GalleryActionMenu((byte) 20).invoke(composer, 0);
        }
    }
}
