// Stand-in for Compose's Composer.Empty under another name: the same sentinel as Composer.Companion.getEmpty().
package unnamed;

import androidx.compose.runtime.Composer;

public final class SlotMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
