// Stand-in for Compose's Dp equals and toString on the raw float value.
package unnamed;

public final class DpUtils {
    public static boolean dpEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String dpToString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
