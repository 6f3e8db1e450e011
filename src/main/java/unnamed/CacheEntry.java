package unnamed;

/** A cached value with the time it was stored (the repository's root and folder previews). */
public final class CacheEntry {
    public final Object value;
    public final long timestamp;

    public CacheEntry(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public CacheEntry(Object value) {
        this(value, 0L);
    }
}
