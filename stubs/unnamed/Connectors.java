// Stand-in for Compose's connector cache: connectors kept by source and destination id.
package unnamed;

public final class Connectors {
    public static final IntMap cache = new IntMap();
}
