// Stand-in for a Material clickable element: adds a View to the composer's current ViewGroup whose
// click runs the content callback (when enabled); the styling values are not drawn.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ContentEmitter {
    public static void emit(Function0 content, Theme theme, boolean enabled, Scope scope, Modifier modifier, Style style, Shape shape, Colors colors, UiComposer composer, int changed) {
        View view = new View((Context) composer.consume(LocalContext.KEY));
        view.setEnabled(enabled);
        view.setOnClickListener(v -> content.invoke());
        composer.add(view);
    }
}
