// Stand-in for helpers under a compiled name: b = TransformOrigin/Offset packing of two floats, y = filter by a predicate, t = pick the first candidate.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class g12 {
    public static long b(float x, float y) {
        return Offsets.pack(x, y);
    }

    /** The elements for which the predicate (a co0) gives keep. */
    public static ArrayList<Object> y(Object predicate, List<?> list, boolean keep) {
        ArrayList<Object> result = new ArrayList<>();
        for (Object element : list) {
            if (Boolean.valueOf(keep).equals(((co0) predicate).h(element))) {
                result.add(element);
            }
        }
        return result;
    }

    /** The first candidate, or null when there is none. */
    public static k11 t(as scope, ArrayList<Object> candidates, i50 fallback) {
        return candidates.isEmpty() ? null : new k11(candidates.get(0));
    }
}
