// Stand-in for Compose's currentValueOf(CompositionLocal) on a node: the value the node is provided, else the key's default.
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public final class NodeLocals {
    private static final Map<Object, Object> defaults = new IdentityHashMap<>();

    /** A new local key that reads defaultValue wherever no value is provided. */
    static synchronized Object key(Object defaultValue) {
        Object key = new Object();
        defaults.put(key, defaultValue);
        return key;
    }

    public static synchronized Object read(ColorNode node, Object key) {
        return node.locals.containsKey(key) ? node.locals.get(key) : defaults.get(key);
    }
}
