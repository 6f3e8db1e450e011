// Stand-in for the kind-switched scope factory a state cell is made from (opaque).
package unnamed;

public final class ScopeFactory {
    public ScopeFactory(StateContext context, int kind) {
    }
}
