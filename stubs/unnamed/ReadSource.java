// Stand-in for kotlin's UNINITIALIZED_VALUE sentinel and a plain byte reader: one name, both shapes.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ReadSource {
    public static final ReadSource UNINITIALIZED = new ReadSource(null);

    public final InputStream stream;

    public ReadSource(InputStream stream) {
        this.stream = stream;
    }

    /** Reads the whole stream. */
    public static byte[] read(InputStream input) throws IOException {
        return input.readAllBytes();
    }

    /** Reads this source's stream to its end. */
    public byte[] read() throws IOException {
        return read(stream);
    }
}
