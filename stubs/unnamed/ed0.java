// Stand-in for kotlin's EmptyList under a compiled name: f is the real empty list.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ed0 {
    public static final List<Object> f = CollectionsKt.emptyList();
}
