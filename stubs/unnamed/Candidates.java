// Stand-in for the candidate search of DispatchFunction 12/13: filter by a predicate, then pick the first candidate.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Candidates {
    // The candidate filter of DispatchFunction 12/13: keeps the present ones.
    public static final Function1 PRESENT = element -> element != null;

    /** The elements for which the predicate (a Function1) gives keep. */
    public static ArrayList<Object> filter(Object predicate, List<?> list, boolean keep) {
        ArrayList<Object> result = new ArrayList<>();
        for (Object element : list) {
            if (Boolean.valueOf(keep).equals(((Function1) predicate).invoke(element))) {
                result.add(element);
            }
        }
        return result;
    }

    /** The first candidate, or null when there is none. */
    public static Candidate pickFirst(SearchScope scope, ArrayList<Object> candidates, i50 fallback) {
        return candidates.isEmpty() ? null : new Candidate(candidates.get(0));
    }
}
