package unnamed;

import java.util.List;

/** A cached folder listing with the time it was read. */
public final class ListCacheEntry {
    public final long timestamp;
    public final List<ImageData> children;

    public ListCacheEntry(long timestamp, List<ImageData> children) {
        this.timestamp = timestamp;
        this.children = children;
    }
}
