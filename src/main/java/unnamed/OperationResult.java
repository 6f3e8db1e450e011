package unnamed;

/**
 * Outcome of a storage operation: a status code, the item made (a Uri or a MediaItem), a message
 * for the user when it failed, and whether it succeeded.
 */
public class OperationResult {
    public final int code;
    public final Object item;
    public final String message;
    public final boolean success;

    public OperationResult(int code, Object item, String message, boolean success) {
        this.code = code;
        this.item = item;
        this.message = message;
        this.success = success;
    }
}
