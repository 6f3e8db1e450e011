// Stand-in for one numbered observer of an ObserverSet on its host.
package unnamed;

public final class ObserverSlot {
    public ObserverSlot(ObserverHost host, ObserverSet set, int index) {
    }
}
