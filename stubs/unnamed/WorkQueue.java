// Stand-in for the work scheduler's queue: enqueue runs the request's work.
package unnamed;

public final class WorkQueue {
    public void enqueue(QueuedRequest request) {
        request.work.run();
    }
}
