/*
 * Groups five observer slots that share one host and this set as their parent. Each slot gets its
 * own index from 0 to 4, assigned in field order at construction.
 */
package unnamed;

public final class ObserverSet implements ObserverOwner, Disposable {

    public final ObserverHost observerSetOwner;
    public final ObserverScope observerScope;
    public final ObserverSlot observerA;
    public final ObserverSlot observerB;
    public final ObserverSlot observerC;
    public final ObserverSlot observerD;
    public final ObserverSlot observerE;

    public ObserverSet(
        ObserverHost observerSetOwner,
        ObserverConfig observerConfig,
        ObserverScope observerScope
    ) {
        super();
        this.observerSetOwner = observerSetOwner;
        this.observerScope = observerScope;

        // The index is the only thing that tells the slots apart; all five receive the same host
        // and the same parent.
        this.observerA = new ObserverSlot(observerSetOwner, this, 0);
        this.observerB = new ObserverSlot(observerSetOwner, this, 1);
        this.observerC = new ObserverSlot(observerSetOwner, this, 2);
        this.observerD = new ObserverSlot(observerSetOwner, this, 3);
        this.observerE = new ObserverSlot(observerSetOwner, this, 4);
    }

}
