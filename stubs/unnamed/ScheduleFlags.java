// Stand-in for Compose ui's GlobalSnapshotManager.sent flag: whether an apply signal is pending.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduleFlags {
    public static final AtomicBoolean pending = new AtomicBoolean(false);
}
