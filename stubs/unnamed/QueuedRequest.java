// Stand-in for the work scheduler's work request: the work it runs.
package unnamed;

public final class QueuedRequest {
    public final Runnable work;

    public QueuedRequest(Runnable work) {
        this.work = work;
    }
}
