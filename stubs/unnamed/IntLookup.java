// Stand-in for an Int-keyed lookup: lookup gives the value stored for a key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class IntLookup {
    public final Map<Integer, Object> values = new HashMap<>();

    public Object lookup(Integer key) {
        return values.get(key);
    }
}
