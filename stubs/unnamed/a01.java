// Stand-in for kotlin's Intrinsics.areEqual (g) and kotlinx's launch (W) under shortened names.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class a01 {
    private a01() {
    }

    public static boolean g(Object first, Object second) {
        return Dispatch.areEqual(first, second);
    }

    public static LaunchedJob W(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Dispatch.launch(scope, context, block, mask);
    }
}
