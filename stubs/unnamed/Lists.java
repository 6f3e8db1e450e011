// Stand-in for kotlin's list builders (buildList, listOf, toList).
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static GrowableList createBuilder() {
        return new GrowableList();
    }

    /**
     * Stays mutable here, unlike Kotlin's buildList result, which rejects changes.
     */
    public static GrowableList build(GrowableList list) {
        return list;
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List toList(Collection collection) {
        return CollectionsKt.toList(collection);
    }
}
