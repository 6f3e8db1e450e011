// Stand-in for kotlin.ranges' coerceIn under a compiled name.
package unnamed;

import kotlin.ranges.RangesKt;

public final class tf2 {
    public static float h(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
