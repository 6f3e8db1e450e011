// Stand-in for kotlinx's CompletedExceptionally job state.
package unnamed;

public final class CompletionFailure {
    public final Throwable cause;

    public CompletionFailure(Throwable cause) {
        this.cause = cause;
    }
}
