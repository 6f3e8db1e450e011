package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

/**
 * A folder card: the folder, its title, its path from the listed root ("Root/Sub"), its depth below
 * that root and, once loaded, its photo count, first preview and preview uris.
 */
public final class FileItem {
    public final Uri uri;
    public final String name;
    public final String path;
    public final int depth;
    public final int count;
    public final Uri previewUri;
    public final List<Uri> imageUris;
    public final boolean loaded;
    /** Key of the card in lists: the folder uri. */
    public final String id;

    public FileItem(Uri uri, String name, String path, int depth, int count, Uri previewUri, List<Uri> imageUris, boolean loaded) {
        this.uri = uri;
        this.name = name;
        this.path = path;
        this.depth = depth;
        this.count = count;
        this.previewUri = previewUri;
        this.imageUris = imageUris;
        this.loaded = loaded;
        this.id = uri.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileItem)) {
            return false;
        }
        FileItem that = (FileItem) other;
        return uri.equals(that.uri) && name.equals(that.name) && path.equals(that.path) && depth == that.depth
                && count == that.count && Objects.equals(previewUri, that.previewUri)
                && imageUris.equals(that.imageUris) && loaded == that.loaded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, name, path, depth, count, previewUri, imageUris, loaded);
    }

    @Override
    public String toString() {
        return "FileItem(uri=" + uri + ", name=" + name + ", path=" + path + ", depth=" + depth + ", count=" + count
                + ", previewUri=" + previewUri + ", imageUris=" + imageUris + ", loaded=" + loaded + ")";
    }
}
