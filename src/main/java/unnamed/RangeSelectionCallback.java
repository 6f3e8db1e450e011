/*
 * Restartable composable call: it stores every argument of RangeSelection and, when invoked with a
 * composer, calls RangeSelection again with those same values.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RangeSelectionCallback implements Function2 {
    public final boolean enabled;
    public final Function0 initializer;
    public final Modifier layoutModifier;
    public final PaddingProvider contentPadding;
    public final Arrangement.Horizontal arrangement;
    public final Function3 content;
    public final boolean selected;
    public final float weight;
    public final ColorSet colors;

    public RangeSelectionCallback(boolean enabled, Function0 initializer, Modifier layoutModifier, PaddingProvider contentPadding, Arrangement.Horizontal arrangement, Function3 content, boolean selected, float weight, ColorSet colors, int flags) {
        super();
        this.enabled = enabled;
        this.initializer = initializer;
        this.layoutModifier = layoutModifier;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.content = content;
        this.selected = selected;
        this.weight = weight;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiver, Object unused) {
        // The second argument must be a non-null Integer, checked through getClass, but its value
        // is not used.
        UiComposer context = (UiComposer) receiver;
        ((Integer) unused).getClass();
        // The changed flags are always derived from the same fixed constant rather than from the
        // incoming argument, so each restart passes identical flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(100860289);

        // Captured fields are forwarded in constructor order, followed by the composer and the
        // computed flags.
        RangeSelectionKt.RangeSelection(this.enabled, this.initializer, this.layoutModifier, this.contentPadding, this.arrangement, this.content, this.selected, this.weight, this.colors, context, changed);

        return Unit.INSTANCE;
    }
}
