// Stand-in for the work scheduler's entry point: one queue for the app.
package unnamed;

import android.content.Context;

public final class WorkScheduler {
    private static WorkQueue instance;

    public static synchronized WorkQueue getInstance(Context context) {
        if (instance == null) {
            instance = new WorkQueue();
        }
        return instance;
    }
}
