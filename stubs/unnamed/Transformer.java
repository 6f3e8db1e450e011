// Stand-in for the merged DisposableEffectResult that holds what a DisposableEffect block captured; variant picks the kind.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class Transformer implements DisposableEffectResult {
    public final Object target;
    public final byte variant;

    public Transformer(Object target, byte variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void dispose() {
    }
}
