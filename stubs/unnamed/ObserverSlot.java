// Stand-in for one numbered observer of an ObserverSet on its host.
package unnamed;

public final class ObserverSlot {
    public final ObserverHost host;
    public final ObserverSet set;
    public final int index;

    public ObserverSlot(ObserverHost host, ObserverSet set, int index) {
        this.host = host;
        this.set = set;
        this.index = index;
    }
}
