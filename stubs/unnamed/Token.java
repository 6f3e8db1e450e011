// Stand-in for the handle a node is attached to (a compositional owner token).
package unnamed;

public final class Token {
}
