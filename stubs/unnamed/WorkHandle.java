// Stand-in for the job handle a state node is given (opaque).
package unnamed;

public interface WorkHandle {
}
