/*
 * Function0 that, when invoked, sets the target ChangeTracker's dirty field to false and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final byte mode;
    public final ChangeTracker target;

    public ResetFlagAction(ChangeTracker changeTracker, byte b) {
        this.mode = b;
        this.target = changeTracker;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ChangeTracker changeTracker = this.target;
        // Mode 0 and every other mode take the same path, so mode does not change the outcome. A
        // null target throws NullPointerException.
        switch (b) {
            case 0:
                changeTracker.dirty = false;
                return unit;
            default:
                changeTracker.dirty = false;
                return unit;
        }
    }
}
