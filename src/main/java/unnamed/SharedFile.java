package unnamed;

import android.net.Uri;

/** One file handed to a share. */
public final class SharedFile {
    public final Uri uri;
    public final String name;
    public final String mimeType;

    public SharedFile(Uri uri, String name, String mimeType) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
    }
}
