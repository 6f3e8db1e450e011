// Stand-in for the saved state-machine slot of a suspend function (a type only).
package unnamed;

public interface SuspendStateMachine {
}
