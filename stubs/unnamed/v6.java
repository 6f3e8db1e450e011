// Stand-in for Compose's LocalContext: b is the key under which the composer answers the Context.
package unnamed;

public final class v6 {
    public static final v6 b = new v6();
}
