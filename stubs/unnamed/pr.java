// Stand-in for kotlin collection helpers under a compiled name: J = listOf, d = arrayListOf, D = lastIndex (the real ones); W = requireLayoutNode.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class pr {
    public static List<Object> J(Object[] values) {
        return CollectionsKt.listOf(values);
    }

    public static ArrayList<Object> d(Object[] values) {
        return CollectionsKt.arrayListOf(values);
    }

    /** requireLayoutNode */
    public static z21 W(fl0 node) {
        return node.layoutNode;
    }

    public static int D(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
