// Stand-in for Compose text's deletion direction of an undo operation.
package unnamed;

public enum Side {
    Start, End, Unknown
}
