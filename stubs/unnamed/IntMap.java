// Stand-in for androidx.collection's MutableIntObjectMap: a map with int keys.
package unnamed;

import java.util.HashMap;

public final class IntMap extends HashMap<Integer, Object> {
}
