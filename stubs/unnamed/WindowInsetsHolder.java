// Stand-in for Compose foundation-layout's WindowInsetsHolder: BY_VIEW maps each host view to its holder, l is the system bars insets.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap<View, WindowInsetsHolder> BY_VIEW = new WeakHashMap<>();
    public final WindowInsets l = new WindowInsets();

    /** The insets holder of the composer's root view, made on first use. */
    public static WindowInsetsHolder current(UiComposer composer) {
        View view = ((ViewWrapper) composer.consume(ViewLookup.LOCAL_VIEW)).view;
        return BY_VIEW.computeIfAbsent(view, key -> new WindowInsetsHolder());
    }
}
