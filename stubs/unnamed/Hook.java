// Stand-in for Compose ui's Remeasurement as a lazy list holds it: cancel() drops the shifted result and asks for a full remeasure.
package unnamed;

public interface Hook {
    void cancel();
}
