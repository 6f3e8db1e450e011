// Stand-in for the base interface of ErrorCallback (no members).
package unnamed;

public interface BaseCallback {
}
