// Stand-in for Compose's Composer.Empty under its compiled name: the value a remembered slot holds
// before anything was stored (the real sentinel).
package unnamed;

import androidx.compose.runtime.Composer;

public final class rx {
    public static final Object a = Composer.Companion.getEmpty();
}
