// Stand-in for a state node's cell, made from its scope factory.
package unnamed;

public final class StateCell {
    public final ScopeFactory factory;

    public StateCell(ScopeFactory factory) {
        this.factory = factory;
    }
}
