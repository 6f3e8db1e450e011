// Stand-in for kotlin's Intrinsics and kotlinx's launch as the code calls them.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Dispatch {
    private Dispatch() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** launch(scope, context, block) with the default-argument mask: bit 0 keeps the empty context. */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new LaunchedJob(BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block));
    }

    public static Object createKey(Object element) {
        return element;
    }

    /** The readable record of a state list: its items. */
    public static EntryList wrapList(EntryList list) {
        return list;
    }
}
