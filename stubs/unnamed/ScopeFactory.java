// Stand-in for the kind-switched scope factory a state cell is made from.
package unnamed;

public final class ScopeFactory {
    public final StateContext context;
    public final int kind;

    public ScopeFactory(StateContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
