/*
 * Reads the final value of a finished job. A pending state reports an illegal-state error through
 * Errors, a failure rethrows its cause, and any other state is unboxed.
 */
package unnamed;

public final class DeferredResult extends JobBase implements Awaitable {
    public DeferredResult(boolean active) {
        super(active);
    }

    @Override
    public final Object getCompleted() {
        Object state = currentState();
        if (state instanceof PendingState) {
            Errors.illegalState("This job has not completed yet");
            return null;
        }
        if (state instanceof CompletionFailure) {
            // sneakyThrow lets a checked cause escape without a throws clause.
            throw sneakyThrow(((CompletionFailure) state).cause);
        }
        return JobStates.unbox(state);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
