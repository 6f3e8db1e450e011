// Stand-in for Compose text's undo operation type.
package unnamed;

public enum EditOp {
    Insert, Delete, Replace
}
