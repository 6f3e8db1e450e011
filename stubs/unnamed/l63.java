// Stand-in for the helper that unwraps a k11.
package unnamed;

public final class l63 {
    public static Object G(k11 picked) {
        return picked.value;
    }
}
