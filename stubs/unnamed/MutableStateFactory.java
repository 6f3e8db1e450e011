// Stand-in for Compose's stringResource and mutableStateOf.
package unnamed;

import android.content.Context;

public final class MutableStateFactory {
    /** The app's string for id, from the composer's context. */
    public static String stringResource(int id, UiComposer composer) {
        return ((Context) composer.consume(LocalContext.KEY)).getString(id);
    }

    public static ParcelableMutableState newState(Object value) {
        return new ParcelableMutableState(value);
    }
}
