// Stand-in for Compose's FocusInvalidationManager: the owner and the target and event nodes waiting for invalidation.
package unnamed;

public final class FocusInvalidationManager {
    public final FocusOwner a;
    public final MutableScatterSet c = new MutableScatterSet();
    public final MutableScatterSet d = new MutableScatterSet();
    public boolean e;

    public FocusInvalidationManager(FocusOwner owner) {
        this.a = owner;
    }
}
