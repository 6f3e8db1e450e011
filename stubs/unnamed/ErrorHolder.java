// Stand-in for a failure value (kotlin Result.Failure-like): the cause a result ended with.
package unnamed;

public final class ErrorHolder {
    public final Throwable cause;

    public ErrorHolder(Throwable cause) {
        this.cause = cause;
    }
}
