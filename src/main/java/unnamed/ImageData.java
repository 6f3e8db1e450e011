package unnamed;

import android.net.Uri;

/** One document of the Storage Access Framework: its uri, display name, MIME type, folder or not. */
public final class ImageData {
    public final Uri uri;
    public final String name;
    public final String mimeType;
    public final boolean isDirectory;

    public ImageData(Uri uri, String name, String mimeType, boolean isDirectory) {
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.isDirectory = isDirectory;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public String getDisplayName() {
        return name;
    }
}
