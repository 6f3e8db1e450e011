package unnamed;

import android.net.Uri;

/** A storage operation that succeeded and made the document at uri. */
public final class OperationSuccess extends OperationResult {
    public final Uri uri;

    public OperationSuccess(Uri uri) {
        super(0, uri, null, true);
        this.uri = uri;
    }
}
