// Stand-in for a state node's configuration (opaque).
package unnamed;

public interface GuardConfig {
}
