// Stand-in for kotlinx-coroutines' Job as the recomposer holds it: hands on to a real Job.
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class CancellableJob {
    public final Job job;

    public CancellableJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    public void invokeOnCompletion(RecomposerTask task) {
        job.invokeOnCompletion(task);
    }
}
