// Stand-in for Compose ui-text's saver helpers: AUTO = the auto saver (keeps the value) and save(value, saver, scope).
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public final class SaverHelpers {
    public static final SimpleSaver AUTO = new SimpleSaver((scope, value) -> value);

    /** Saves a value with a saver; null stays null. */
    public static Object save(Object value, Object saver, SaverScope scope) {
        return value == null ? null : ((SimpleSaver) saver).save.invoke(scope, value);
    }
}
