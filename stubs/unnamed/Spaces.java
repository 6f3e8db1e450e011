// Stand-in for the state-flow factory and the work-request builder the view model calls.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.List;

public final class Spaces {
    public static UiStateFlow newStateFlow(Object initial) {
        return new UiStateFlow(initial);
    }

    /** One request that deletes the document at uri. */
    public static List<QueuedRequest> buildRequests(Context context, Uri uri) {
        return Collections.singletonList(new QueuedRequest(() -> {
            try {
                DocumentsContract.deleteDocument(context.getContentResolver(), uri);
            } catch (FileNotFoundException e) {
                // Already gone: nothing left to delete.
            }
        }));
    }
}
