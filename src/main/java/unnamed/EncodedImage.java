package unnamed;

/** An image re-encoded as JPEG bytes. */
public final class EncodedImage {
    public final ImageInfo info;
    public final byte[] bytes;

    public EncodedImage(ImageInfo info, byte[] bytes) {
        this.info = info;
        this.bytes = bytes;
    }
}
