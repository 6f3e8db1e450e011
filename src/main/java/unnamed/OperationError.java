package unnamed;

/** A storage operation that failed, with the message shown to the user. */
public final class OperationError extends OperationResult {
    public OperationError(String message) {
        super(2, null, message, false);
    }
}
