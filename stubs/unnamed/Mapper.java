// Stand-in for the value a DisposableEffect block captures (first of two merged kinds).
package unnamed;

public final class Mapper {
}
