/*
 * Mirrors the accessibility touch-exploration setting into an observable boolean state. The state
 * starts false and takes each value the system reports to this listener.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ParcelableMutableState enabled = MutableStateFactory.newState(Boolean.FALSE);

    @Override
    public final void onTouchExplorationStateChanged(boolean isEnabled) {
        this.enabled.setValue(Boolean.valueOf(isEnabled));
    }
}
