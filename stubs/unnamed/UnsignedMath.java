// Stand-in for Kotlin's ULong.toDouble(): hands on to kotlin.UnsignedKt.
package unnamed;

import kotlin.UnsignedKt;

public final class UnsignedMath {
    public static double toDouble(long value) {
        return UnsignedKt.ulongToDouble(value);
    }
}
