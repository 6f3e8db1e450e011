// Stand-in for one saved item of a gy0 value (an annotation range).
package unnamed;

import java.io.Serializable;

public final class sd implements Serializable {
}
