// Stand-in for navigation-compose's rememberNavController initializer: a() makes a fresh
// navigation state for the context.
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class InitCallback implements Function0 {
    public final Context context;

    public InitCallback(Context context, byte id) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return UiFactories.createNavController(context);
    }
}
