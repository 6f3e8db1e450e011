// Stand-in for kotlinx's CancellationException(message, cause) and a file-read error that names the parent directory.
package unnamed;

import java.io.FileNotFoundException;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ExceptionsKt;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static CancellationException cancellation(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    public static Throwable withPath(String parent, FileNotFoundException cause) {
        FileNotFoundException error = new FileNotFoundException(cause.getMessage() + " (parent directory: " + parent + ")");
        error.initCause(cause);
        return error;
    }
}
