// Stand-in for Compose foundation-layout's WindowInsetsHolder under a compiled name: w maps each host view to its holder, l is the system bars insets.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class k63 {
    public static final WeakHashMap<View, k63> w = new WeakHashMap<>();
    public final w03 l = new w03();
}
