// Stand-in for Compose's FocusInvalidationManager: the owner and the target and event nodes waiting for invalidation.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class FocusInvalidationManager {
    public final FocusOwner owner;
    public final MutableScatterSet focusTargetNodes = new MutableScatterSet();
    public final MutableScatterSet focusEventNodes = new MutableScatterSet();
    public boolean invalidationScheduled;

    public FocusInvalidationManager(FocusOwner owner) {
        this.owner = owner;
    }
}
