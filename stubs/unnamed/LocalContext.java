// Stand-in for Compose's LocalContext: KEY is the key under which the composer answers the Context.
package unnamed;

public final class LocalContext {
    public static final LocalContext KEY = new LocalContext();
}
