package unnamed;
// Stand-in for the work scheduler's queue: enqueue runs the request's work.

public final class WorkQueue {
    public void enqueue(QueuedRequest request) {
        request.work.run();
    }
}
