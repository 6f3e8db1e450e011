// Stand-in for Compose's Color equality on packed colours.
package unnamed;

public final class ColorMath {
    public static boolean sameValue(long a, long b) {
        return a == b;
    }
}
