// Stand-in for Compose runtime's DisposableEffectResult that a DisposableEffect block returns (nothing to dispose).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ItemList implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
