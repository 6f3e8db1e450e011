package unnamed;

/** A cached document lookup with the time it was stored. */
public final class CacheEntry2 {
    public final long timestamp;
    public final ImageData imageData;

    public CacheEntry2(long timestamp, ImageData imageData) {
        this.timestamp = timestamp;
        this.imageData = imageData;
    }
}
