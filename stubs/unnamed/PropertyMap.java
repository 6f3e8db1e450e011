// Stand-in for the property map of Compose ui's SemanticsConfiguration: g(key) reads a property.
package unnamed;

import java.util.HashMap;

public final class PropertyMap extends HashMap<Object, Object> {
    public Object g(Object key) {
        return get(key);
    }
}
