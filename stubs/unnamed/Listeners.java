// Stand-in for Compose runtime's global snapshot write observers and the lock they run under.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Listeners {
    public static final Object LOCK = new Object();
    public static final List<Function1> callbacks = new ArrayList<>();
}
