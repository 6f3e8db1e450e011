// Stand-in for Compose runtime's Recomposer.State (the two shutdown states the code sets).
package unnamed;

public enum ShutdownState {
    ShutDown, ShuttingDown
}
