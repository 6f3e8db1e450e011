// Stand-in for the value a DisposableEffect block captures (second of two merged kinds).
package unnamed;

public final class Mapper2 {
}
