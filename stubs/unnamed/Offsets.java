// Stand-in for Compose helpers: packing two floats into an Offset-style long, the unspecified packed offset, and animation-core's spring$default (the real SpringSpec).
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

public final class Offsets {
    /** The unspecified packed offset: both halves NaN. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); a set mask bit k takes argument k's default. */
    public static Object create$default(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = Spring.DampingRatioNoBouncy;
        }
        if ((mask & 2) != 0) {
            stiffness = Spring.StiffnessMedium;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }
}
