// Stand-in for a state node's cell, made from its scope factory (opaque).
package unnamed;

public final class StateCell {
    public StateCell(ScopeFactory factory) {
    }
}
