/*
 * Checked exception that keeps its message in a field and returns it from getMessage.
 */
package unnamed;

public final class ErrorMessageException extends Exception {
    public final String message;

    public ErrorMessageException(String str) {
        super(str);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
