// Stand-in for kotlinx's JobSupport: reads and drives the state of a real kotlinx Job.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public class JobBase implements CancelHandle {
    public final Job job;

    /** A completable job; active is kept for the callers (kotlinx's CompletableDeferred starts active). */
    public JobBase(boolean active) {
        this(CompletableDeferredKt.CompletableDeferred((Job) null));
    }

    public JobBase(Job job) {
        this.job = job;
    }

    public final boolean isActive() {
        return job.isActive();
    }

    @Override
    public final void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    public final boolean complete(Object value) {
        return ((CompletableDeferred) job).complete(value);
    }

    /** PendingState while running, a CompletionFailure when failed or cancelled, else the value. */
    public final Object currentState() {
        if (!job.isCompleted()) {
            return PendingState.INSTANCE;
        }
        Deferred deferred = (Deferred) job;
        Throwable cause = deferred.getCompletionExceptionOrNull();
        return cause != null ? new CompletionFailure(cause) : deferred.getCompleted();
    }

    public final Object state() {
        return currentState();
    }
}
