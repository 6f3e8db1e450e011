// Stand-in for kotlinx's launch as the code calls it, and two pass-through helpers.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Dispatch {
    private Dispatch() {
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
