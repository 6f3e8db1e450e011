// Stand-in for the merged DisposableEffectResult of a DisposableEffect block; variant picks the kind.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class Transformer implements DisposableEffectResult {
    public final byte variant;

    public Transformer(Object target, byte variant) {
        this.variant = variant;
    }

    @Override
    public void dispose() {
    }
}
