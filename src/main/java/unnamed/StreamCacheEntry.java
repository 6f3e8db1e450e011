package unnamed;

/** A cached folder node of the tree scan with the time it was stored. */
public final class StreamCacheEntry {
    public final FileItem node;
    public final long timestamp;

    public StreamCacheEntry(FileItem node, long timestamp) {
        this.node = node;
        this.timestamp = timestamp;
    }
}
