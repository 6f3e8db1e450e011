// Stand-in for the context a state node is created in (opaque).
package unnamed;

public interface StateContext {
}
