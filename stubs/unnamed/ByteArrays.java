// Stand-in for protobuf's byte-array hashing helpers.
package unnamed;

public final class ByteArrays {
    public static final byte[] DEFAULT_BYTES = new byte[0];

    private ByteArrays() {
    }

    /** Continues hash h over bytes[offset, offset + length). */
    public static int hash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
