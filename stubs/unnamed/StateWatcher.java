// Stand-in for the kind-switched watcher of a state node's cell.
package unnamed;

public final class StateWatcher {
    public final StateContext context;
    public final StateCell cell;
    public final int kind;

    public StateWatcher(StateContext context, StateCell cell, int kind) {
        this.context = context;
        this.cell = cell;
        this.kind = kind;
    }
}
