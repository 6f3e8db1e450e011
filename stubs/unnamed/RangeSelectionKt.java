// Stand-in for the selectable segment composable: adds a clickable row (enabled, selected) to the composer's current group and runs the content inside it.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class RangeSelectionKt {
    public static void RangeSelection(boolean enabled, Function0 onClick, Modifier modifier, PaddingProvider contentPadding, Arrangement.Horizontal arrangement, Function3 content, boolean selected, float weight, ColorSet colors, UiComposer composer, int changed) {
        LinearLayout row = new LinearLayout((Context) composer.consume(LocalContext.KEY));
        row.setEnabled(enabled);
        row.setSelected(selected);
        if (enabled) {
            row.setOnClickListener(view -> onClick.invoke());
        }
        composer.group(row, () -> content.invoke(RowScopeInstance.INSTANCE, composer, 0));
    }
}
