package unnamed;

import android.net.Uri;

import java.util.Objects;

/** A file shown in a folder: a photo or a zip archive. */
public final class MediaItem {
    public final Uri uri;
    public final String name;
    public final MediaType type;
    public final String mimeType;
    /** Key of the item in lists: the document uri. */
    public final String id;

    public MediaItem(Uri uri, String name, MediaType type, String mimeType) {
        this.uri = uri;
        this.name = name;
        this.type = type;
        this.mimeType = mimeType;
        this.id = uri.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem that = (MediaItem) other;
        return uri.equals(that.uri) && name.equals(that.name) && type == that.type && mimeType.equals(that.mimeType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, name, type, mimeType);
    }
}
