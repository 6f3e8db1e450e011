// Stand-in for Compose runtime helpers under one compiled name: B = updateChangedFlags (the real
// one), q = mutableStateOf, g = WindowInsetsHolder.current.
package unnamed;

import android.view.View;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class q02 {
    public static int B(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static vt1 q(Object value) {
        return MutableStateFactory.newState(value);
    }

    /** The insets holder of the composer's root view, made on first use. */
    public static k63 g(gr0 composer) {
        View view = ((ViewWrapper) composer.j(ViewLookup.LOCAL_VIEW)).view;
        return k63.w.computeIfAbsent(view, key -> new k63());
    }
}
