// Stand-in for the base class of PlaceholderState (no members).
package unnamed;

public class StateBase {
}
