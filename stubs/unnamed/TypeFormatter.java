// Stand-in for kotlin's function-reference toString when Kotlin reflection is absent.
package unnamed;

public final class TypeFormatter {
    private TypeFormatter() {
    }

    public static String describe(TypedKey key) {
        return "function " + key.name + " (Kotlin reflection is not available)";
    }
}
