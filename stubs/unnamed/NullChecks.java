// Stand-in for androidx.savedstate's missing-key error.
package unnamed;

public final class NullChecks {
    public static void missingKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }
}
