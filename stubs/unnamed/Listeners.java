// Stand-in for Compose runtime's global snapshot write observers and the lock they run under.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Listeners {
    public static final Object LOCK = new Object();
    public static final List<co0> callbacks = new ArrayList<>();
}
