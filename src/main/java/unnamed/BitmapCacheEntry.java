package unnamed;

import android.net.Uri;

import java.util.List;

/** Photos found in a folder: how many, some of their uris, and when they were counted. */
public final class BitmapCacheEntry {
    public final int count;
    public final List<Uri> imageUris;
    public final long timestamp;

    public BitmapCacheEntry(int count, List<Uri> imageUris, long timestamp) {
        this.count = count;
        this.imageUris = imageUris;
        this.timestamp = timestamp;
    }
}
