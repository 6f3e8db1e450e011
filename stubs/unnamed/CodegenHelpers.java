// Stand-in for the helpers a data class uses in hashCode and toString.
package unnamed;

public final class CodegenHelpers {
    /** Adds the float's hash to the running hash and multiplies by the factor. */
    public static int hashFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
