// Stand-in for kotlinx's Job as launch returns it.
package unnamed;

import kotlinx.coroutines.Job;

public final class LaunchedJob extends JobBase {
    public LaunchedJob(Job job) {
        super(job);
    }
}
