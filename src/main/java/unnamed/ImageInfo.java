package unnamed;

import android.net.Uri;

/** An image to re-encode: its document uri and display name. */
public final class ImageInfo {
    public final Uri uri;
    public final String name;

    public ImageInfo(Uri uri, String name) {
        this.uri = uri;
        this.name = name;
    }
}
