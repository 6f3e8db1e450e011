package unnamed;

import kotlin.Unit;

/**
 * Running it always clears the target's dirty flag and returns the unit value, whatever the mode
 * byte.
 */
public final class ResetFlagAction implements rn0 {
    public final byte mode;
    public final ChangeTracker target;

    public ResetFlagAction(ChangeTracker changeTracker, byte b) {
        this.mode = b;
        this.target = changeTracker;
    }

    @Override
    public final Object a() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ChangeTracker changeTracker = this.target;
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
