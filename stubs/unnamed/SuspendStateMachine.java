// Stand-in for the saved state-machine slot of a compiled suspend function (a type only).
package unnamed;

public interface SuspendStateMachine {
}
