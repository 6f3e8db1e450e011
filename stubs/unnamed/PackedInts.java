// Stand-in for the packed-int marker constant the saver reads (unused value 0).
package unnamed;

public final class PackedInts {
    public static final int DEFAULT = 0;
}
