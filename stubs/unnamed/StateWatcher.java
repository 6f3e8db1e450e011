// Stand-in for the kind-switched watcher of a state node's cell (opaque).
package unnamed;

public final class StateWatcher {
    public StateWatcher(StateContext context, StateCell cell, int kind) {
    }
}
