// Stand-in for kotlin's number and set helpers and Compose's rememberSaveable as the code calls them.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class MathUtils {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long packInts(int high, int low) {
        return ((long) high << 32) | (low & 0xffffffffL);
    }

    public static <T> Set<T> plus(Set<T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> minus(Set<T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /**
     * The value remembered in the composer's next slot; on first composition the
     * value saved under that slot's key is restored through saver, else init makes it. The
     * composer saves it through saver when its state is saved.
     */
    public static Object rememberSaveable(Object[] inputs, Restorable saver, Function0 init, UiComposer composer, int changed) {
        String key = composer.slotKey();
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            Object saved = composer.restored(key);
            value = saved != null ? saver.restore(saved) : init.invoke();
            composer.updateRememberedValue(value);
        }
        final Object current = value;
        composer.saveable(key, () -> saver.save(null, current));
        return value;
    }
}
