// Stand-in for one saved item of a gy0 value (an annotation range): its item and range.
package unnamed;

import java.io.Serializable;

public final class sd implements Serializable {
    public final Object item;
    public final int start;
    public final int end;

    public sd(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
