// Stand-in for the empty Modifier that modifier chains start from: the real Modifier.Companion.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Dimens {
    public static final Modifier base = Modifier.Companion;
}
